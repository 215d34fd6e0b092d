/*
 * Carries an estimated arrival time as a request body and makes it Parcelable, so it can pass
 * between Android components by writing and reading the single Date.
 */
package com.ixlalin.tasker.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.util.Date

data class GonnaLateRequestDTO(
        @Expose val eta: Date
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Date goes through Java serialization, so createFromParcel must read exactly one
        // Serializable to stay in step with this write.
        parcel.writeSerializable(eta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GonnaLateRequestDTO> {
        override fun createFromParcel(parcel: Parcel): GonnaLateRequestDTO {
            // The cast assumes a Date was written here; a Parcel written by another type would
            // fail with a ClassCastException.
            return GonnaLateRequestDTO(parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<GonnaLateRequestDTO?> {
            return arrayOfNulls(size)
        }
    }

}
