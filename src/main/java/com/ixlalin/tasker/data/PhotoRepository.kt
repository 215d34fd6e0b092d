/*
 * Sends furniture photo work straight to FirebaseHelper: counting and listing the photos of an
 * order item, uploading a file and removing one photo.
 */
package com.ixlalin.tasker.data

import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.FurniturePhotoUIModel
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.OrderItemUIModel
import com.ixlalin.tasker.util.helper.tracking.FirebaseHelper
import java.io.File

object PhotoRepository {

    suspend fun getPhotosCount(orderItem: OrderItemUIModel): Int =
        FirebaseHelper.getPhotosCount(orderItem)

    /**
     * The path is passed on as given; nothing here builds or checks it.
     */
    suspend fun uploadPhoto(file: File, path: String) {
        FirebaseHelper.uploadFile(file, path)
    }

    suspend fun getPhotos(orderItem: OrderItemUIModel): List<File> =
        FirebaseHelper.getPhotos(orderItem)

    suspend fun removePhoto(furniturePhotoUIModel: FurniturePhotoUIModel) {
        FirebaseHelper.removePhoto(furniturePhotoUIModel)
    }
}
