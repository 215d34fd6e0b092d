/*
 * Holds the customer name and service description for a finished job and makes them Parcelable.
 * mapFrom builds it from a Job, using an empty name when userName is null and taking the service
 * text from JobDecorator.serviceLong. writeToParcel and Creator move the two strings in the same
 * order.
 */
package com.ixlalin.tasker.ui.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ixlalin.tasker.data.decorator.JobDecorator
import com.ixlalin.tasker.data.local.Job

data class JobFinishedUIModel(
    var customerName: String = "",
    var serviceType: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerName)
        parcel.writeString(serviceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JobFinishedUIModel> {
        /**
         * Reads customerName and then serviceType, the same order writeToParcel writes them. The
         * !! holds because both fields are non-null Strings, so the strings written are never
         * null.
         */
        override fun createFromParcel(parcel: Parcel): JobFinishedUIModel {
            return JobFinishedUIModel(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<JobFinishedUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobFinishedUIModel> = Creator()

        fun mapFrom(context: Context, job: Job): JobFinishedUIModel {
            return JobFinishedUIModel(
                customerName = job.userName ?: "",
                serviceType = JobDecorator(context, job).serviceLong()
            )
        }
    }
}
