/*
 * Holds an optional neighborhood name that is exposed to Gson and makes it Parcelable by writing
 * and reading that single nullable string.
 */
package com.ixlalin.tasker.data.local.taskerfeedback

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class SimpleAddress(
    @Expose
    val neighborhood: String? = null,
) : Parcelable {
    /**
     * Reads the one string that writeToParcel writes, so a null neighborhood round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(neighborhood)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleAddress> {
        override fun createFromParcel(parcel: Parcel): SimpleAddress {
            return SimpleAddress(parcel)
        }

        override fun newArray(size: Int): Array<SimpleAddress?> {
            return arrayOfNulls(size)
        }
    }

}
