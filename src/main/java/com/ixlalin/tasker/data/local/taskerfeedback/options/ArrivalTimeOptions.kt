/*
 * Carries five arrival-time option strings that Gson maps from JSON and that Android sends through
 * Parcels. The order in writeToParcel sets the Parcel layout, and the argument order in
 * createFromParcel must match it.
 */
package com.ixlalin.tasker.data.local.taskerfeedback.options

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArrivalTimeOptions(@SerializedName("before_minus_15") @Expose var beforeMinus15: String? = null,
                              @SerializedName("minus_15_until_0") @Expose var minus15Until0: String? = null,
                              @SerializedName("0_until_30") @Expose var zeroUntil30: String? = null,
                              @SerializedName("30_until_60") @Expose var thirtyUntil60: String? = null,
                              @SerializedName("after_60") @Expose var after60: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.beforeMinus15)
        dest.writeString(this.minus15Until0)
        dest.writeString(this.zeroUntil30)
        dest.writeString(this.thirtyUntil60)
        dest.writeString(this.after60)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ArrivalTimeOptions> = object : Parcelable.Creator<ArrivalTimeOptions> {
            // Reads the five strings by position, and a null written by writeString comes back as
            // null.
            override fun createFromParcel(source: Parcel) = ArrivalTimeOptions(source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ArrivalTimeOptions>(size)
        }
    }
}
