/*
 * Pairs two option strings keyed "true" and "false" in JSON and adds Parcelable support for
 * Android.
 */
package com.ixlalin.tasker.data.local.taskerfeedback.options

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BooleanOptions(@SerializedName("true") @Expose var trueValue: String? = null,
                          @SerializedName("false") @Expose var falseValue: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.trueValue)
        dest.writeString(this.falseValue)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BooleanOptions> = object : Parcelable.Creator<BooleanOptions> {
            // Reads trueValue and then falseValue, the same order in which writeToParcel writes
            // them.
            override fun createFromParcel(source: Parcel): BooleanOptions {
                return BooleanOptions(source.readString(),
                        source.readString())
            }

            override fun newArray(size: Int): Array<BooleanOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
