/*
 * Lists the kinds of check-in and check-out warning, and parcels each kind as the name of its
 * constant.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcel
import android.os.Parcelable

enum class CiCoWarningTypeUIModel : Parcelable {
    PRE_CHECK_IN_LATE,
    CHECK_IN_ALL_RIGHT,
    CHECK_IN_FAR,
    CHECK_IN_LATE,
    CHECK_IN_EARLY,
    CHECK_OUT_FAR,
    CHECK_OUT_EARLY;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CiCoWarningTypeUIModel> {
        override fun createFromParcel(parcel: Parcel): CiCoWarningTypeUIModel {
            // valueOf only finds a name that matches a current constant; an unknown name makes it
            // throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CiCoWarningTypeUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
