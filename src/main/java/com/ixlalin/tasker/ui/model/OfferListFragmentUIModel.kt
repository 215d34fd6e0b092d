/*
 * Holds what the offer-list screen needs, namely the tasker's level and two flags, and parcels it
 * by hand so it can pass through a Bundle. The level decides whether the region-of-interest
 * section appears.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OfferListFragmentUIModel(
    var indexLevelUIModel: IndexLevelUIModel = IndexLevelUIModel.UNCATEGORIZED,
    var isAvailableJobs: Boolean = false,
    var isEmptyOffer: Boolean = false
) : Parcelable {

    /**
     * True only for GOLD or SILVER. The UNCATEGORIZED default and every other level give false.
     */
    fun shouldShowRegionOfInterest() =
        indexLevelUIModel == IndexLevelUIModel.GOLD || indexLevelUIModel == IndexLevelUIModel.SILVER

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferListFragmentUIModel> =
            object : Parcelable.Creator<OfferListFragmentUIModel> {
                // Booleans travel as ints. Any non-zero value reads back as true, and the read
                // order must match writeToParcel.
                override fun createFromParcel(source: Parcel): OfferListFragmentUIModel =
                    OfferListFragmentUIModel(
                        parcelableCreator<IndexLevelUIModel>().createFromParcel(source),
                        source.readInt() != 0,
                        source.readInt() != 0
                    )

                override fun newArray(size: Int): Array<OfferListFragmentUIModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        indexLevelUIModel.writeToParcel(dest, flags)
        // Writes 1 for true and 0 for false, since the flags are stored as ints rather than
        // booleans.
        dest.writeInt((if (isAvailableJobs) 1 else 0))
        dest.writeInt((if (isEmptyOffer) 1 else 0))
    }
}
