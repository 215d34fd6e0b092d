/*
 * Names the kinds of job offer for the UI. mapFrom builds a value from the raw type string, and
 * parcelling stores the constant's name.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcel
import android.os.Parcelable

enum class OfferTypeUIModel : Parcelable {
    PREFERENTIAL,
    CONFIRM_PREFERENTIAL,
    PREFERENTIAL_MATCH,
    FAVORITE,
    ONE_TIME;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferTypeUIModel> =
            object : Parcelable.Creator<OfferTypeUIModel> {
                // valueOf throws IllegalArgumentException when the stored name matches no
                // constant, so renaming a constant breaks parcels that hold the old name.
                override fun createFromParcel(source: Parcel): OfferTypeUIModel =
                    valueOf(source.readString()!!)

                override fun newArray(size: Int): Array<OfferTypeUIModel?> = arrayOfNulls(size)
            }

        /**
         * Matching is exact and case-sensitive. Null, unknown strings or "Favorite" all fall
         * through to ONE_TIME.
         */
        fun mapFrom(offerType: String?): OfferTypeUIModel {
            return when (offerType) {
                "preferential_match" -> PREFERENTIAL_MATCH
                "confirm_preferential" -> CONFIRM_PREFERENTIAL
                "favorite" -> FAVORITE
                "preferential" -> PREFERENTIAL
                else -> ONE_TIME
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
