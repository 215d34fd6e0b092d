/*
 * Carries a job's map location and its display text as a Parcelable value. mapFrom fills the
 * instance from a Job, copying the raw address fields and taking the formatted texts and the
 * reference icon from a JobOfferDetailDecorator. mapTo rebuilds an Address from the raw fields
 * only.
 */
package com.ixlalin.tasker.ui.map

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ixlalin.tasker.data.decorator.JobOfferDetailDecorator
import com.ixlalin.tasker.data.local.Address
import com.ixlalin.tasker.data.local.Job

data class JobMapUIModel(
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var date: String = "",
    var time: String = "",
    var address: String = "",
    var neighborhood: String = "",
    var city: String = "",
    var neighborhoodAndCity: String = "",
    var number: String = "",
    var addressUnformatted: String = "",
    var reference: String = "",
    var referenceIconRes: Int = 0,
    var referenceIconColor: Int = 0
): Parcelable {

    /**
     * Changes this instance and returns it. When the job has no address, the coordinates stay 0.0
     * and the raw text fields stay empty, but the decorator block still runs.
     */
    fun mapFrom(job: Job, context: Context): JobMapUIModel = apply {
        lat = job.address?.lat ?: 0.0
        lng = job.address?.lng ?: 0.0
        addressUnformatted = job.address?.address ?: ""
        number = job.address?.number ?: ""
        neighborhood = job.address?.neighborhood ?: ""
        city = job.address?.city ?: ""

        JobOfferDetailDecorator(context, job).run {
            date = jobDate()
            time = jobTime()
            // A null formatted address becomes an empty string, which keeps the property non-null
            // for the parcel.
            address = jobAddress() ?: ""
            neighborhoodAndCity = jobNeighborhoodAndCity()
            reference = referenceInfo()
            referenceIconRes = jobDecorator.referenceIcon()
            referenceIconColor = jobDecorator.referenceColor()
        }
    }

    /**
     * The formatted date, time, reference and icon values are dropped, and addressUnformatted, not
     * address, becomes the Address's address.
     */
    fun mapTo(): Address {
         return Address().also {
             it.lat = lat
             it.lng = lng
             it.address = addressUnformatted
             it.number = number
             it.neighborhood = neighborhood
             it.city = city
        }
    }


    /**
     * Reads values in exactly the order writeToParcel writes them: two doubles, then nine strings,
     * then two ints. The parcel carries no field names, so the order is all that matches them up.
     * The non-null assertions hold because every string property is written non-null.
     */
    companion object CREATOR : Parcelable.Creator<JobMapUIModel> {
        override fun createFromParcel(parcel: Parcel): JobMapUIModel {
            return JobMapUIModel(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<JobMapUIModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeDouble(lat)
            writeDouble(lng)
            writeString(date)
            writeString(time)
            writeString(address)
            writeString(neighborhood)
            writeString(city)
            writeString(neighborhoodAndCity)
            writeString(number)
            writeString(addressUnformatted)
            writeString(reference)
            writeInt(referenceIconRes)
            writeInt(referenceIconColor)
        }
    }
}
