/*
 * Holds a job id and its order items for the furniture photos screen. mapFrom builds it from a
 * Job, and it is passed between components as a Parcelable. writeToParcel and CREATOR must keep
 * the same order: id, item count, then each item.
 */
package com.ixlalin.tasker.ui.job_offer.furniturephotos.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.ixlalin.tasker.data.local.Job

@SuppressLint("ParcelCreator")
data class FurnitureItemsPhotosUIModel(
        val jobId: String = "",
        val orderItems: List<OrderItemUIModel> = listOf()
) : Parcelable {
    /**
     * Uses only the job argument, not this instance's fields. A null id becomes "" and null order
     * items become an empty list.
     */
    fun mapFrom(job: Job): FurnitureItemsPhotosUIModel = FurnitureItemsPhotosUIModel(
            job.id ?: "",
            job.orderItems?.map { OrderItemUIModel().mapFrom(it) } ?: listOf()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(jobId)
        writeInt(orderItems.size)
        // Items are written one after another with no markers, so createFromParcel must read
        // exactly the count written first, for example 2 followed by two items.
        orderItems.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<FurnitureItemsPhotosUIModel> {
        override fun createFromParcel(parcel: Parcel): FurnitureItemsPhotosUIModel {
            return FurnitureItemsPhotosUIModel(
                    parcel.readString()!!,
                    (0 until parcel.readInt()).map { parcelableCreator<OrderItemUIModel>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<FurnitureItemsPhotosUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
