/*
 * Lists three bonus kinds a job can carry, sends each through a Parcel by its constant name, and
 * maps a backend string onto one of them.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcel
import android.os.Parcelable

enum class JobBonusTypeUIModel : Parcelable {
    PREFERENTIAL,
    FAVORITE,
    ONE_TIME;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<JobBonusTypeUIModel> = object : Parcelable.Creator<JobBonusTypeUIModel> {
            // Reads back the name that writeToParcel wrote; a null string or an unknown name
            // throws instead of producing a value.
            override fun createFromParcel(parcel: Parcel) =
                JobBonusTypeUIModel.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<JobBonusTypeUIModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Only "recurrency" and "favorite" are recognised; any other string, null included, falls
         * back to ONE_TIME.
         */
        fun mapFrom(bonusType: String?): JobBonusTypeUIModel {
            return when (bonusType) {
                "recurrency" -> JobBonusTypeUIModel.PREFERENTIAL
                "favorite" -> JobBonusTypeUIModel.FAVORITE
                else -> JobBonusTypeUIModel.ONE_TIME
            }
        }
    }
}
