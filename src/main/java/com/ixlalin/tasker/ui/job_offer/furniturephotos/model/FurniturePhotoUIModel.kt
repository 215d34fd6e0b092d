/*
 * Pairs a photo uri and a loaded flag with the order item the photo belongs to, and writes them to
 * a Parcel by hand. createFromParcel reads them in the same order: uri, then the flag as an int,
 * then the nested order item.
 */
package com.ixlalin.tasker.ui.job_offer.furniturephotos.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

@SuppressLint("ParcelCreator")
data class FurniturePhotoUIModel(val uri: String = "",
                                 var loaded: Boolean = false,
                                 var orderItemUIModel: OrderItemUIModel = OrderItemUIModel()) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(uri)
        // loaded is stored as 1 for true and 0 for false. The reader treats any non-zero int as
        // true.
        writeInt(when (loaded) {
            true -> 1
            else -> 0
        })
        // The order item is written last with no length before it, which matches the read through
        // parcelableCreator that comes last.
        orderItemUIModel.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<FurniturePhotoUIModel> {
        override fun createFromParcel(parcel: Parcel): FurniturePhotoUIModel {
            return FurniturePhotoUIModel(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcelableCreator<OrderItemUIModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FurniturePhotoUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
