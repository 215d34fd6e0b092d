/*
 * Carries a reduced job record that can be parceled and turned into a full Job. writeToParcel and
 * the Parcel constructor must keep the same field order: id, work time, user name, service, date,
 * payout, and then the nested address. The address is written inline with no presence flag. toJob
 * copies every field into a new Job and a new Address.
 */
package com.ixlalin.tasker.data.local.taskerfeedback

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.ixlalin.tasker.data.local.Address
import com.ixlalin.tasker.data.local.Job
import java.util.Date

data class SimpleJob  (
    @Expose
    val id: String,
    @Expose
    val workTime: Double,
    @Expose
    val userName: String,
    @Expose
    val service: String,
    @Expose
    val date: Date?,
    @Expose
    val payout: Double,
    @Expose
    val address: SimpleAddress,
) : Parcelable {
    /**
     * The non-null asserts throw if id, userName or service were written as null. The address is
     * read straight from the same parcel because writeToParcel appends it with no marker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readDouble(),
        SimpleAddress(parcel)
    ) {
    }

    fun toJob(): Job {
        return Job().also{
            it.id = id
            it.workTime = workTime
            it.userName = userName
            it.service = service
            it.address = Address().also {
                it.neighborhood = address.neighborhood
            }
            it.date = date
            it.payout = payout
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeDouble(workTime)
        parcel.writeString(userName)
        parcel.writeString(service)
        parcel.writeSerializable(date)
        parcel.writeDouble(payout)
        address.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleJob> {
        override fun createFromParcel(parcel: Parcel): SimpleJob {
            return SimpleJob(parcel)
        }

        override fun newArray(size: Int): Array<SimpleJob?> {
            return arrayOfNulls(size)
        }
    }

}
