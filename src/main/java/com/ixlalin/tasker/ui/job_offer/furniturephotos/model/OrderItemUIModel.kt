/*
 * Parcelable UI model for an order item that carries its photos and display state, so it can be
 * passed between screens inside a Bundle or Intent.
 */
package com.ixlalin.tasker.ui.job_offer.furniturephotos.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.ixlalin.tasker.data.local.OrderItem

@Parcelize
data class OrderItemUIModel(
    val id: String = "",
    val description: String = "",
    val photos: ArrayList<FurniturePhotoUIModel> = arrayListOf(),
    var photoLengthDescription: String = "",
    var jobId: String = "",
    var photosCount: Int = -1,
    var loaded: Boolean = false
) : Parcelable {
    /**
     * Builds a new instance from an OrderItem without using the receiver's fields, so null id or
     * description become "" and the rest keep defaults: photosCount -1, loaded false.
     */
    fun mapFrom(orderItem: OrderItem): OrderItemUIModel {
        return OrderItemUIModel(
            description = orderItem.description ?: "",
            id = orderItem.id ?: ""
        )
    }
}
