/*
 * Derives which step a job is at in its confirm, pre-check-in, check-in and check-out flow. The
 * enum can be passed in a Parcel by writing its constant name and reading it back with `valueOf`.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.ixlalin.tasker.data.local.Job

enum class CiCoStageUIModel: Parcelable {
    CONFIRM,
    PRE_CHECK_IN,
    CHECK_IN,
    CHECK_OUT,
    FINISHED;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CiCoStageUIModel> = Creator()

        /**
         * Checks steps in order and returns the first one not yet done. An unconfirmed job is
         * `CONFIRM` even if later steps are recorded.
         */
        fun mapFrom(job: Job) = when {
            !job.confirmed -> CONFIRM
            !job.madePreCheckIn() -> PRE_CHECK_IN
            !job.madeCheckIn() -> CHECK_IN
            !job.madeCheckOut() -> CHECK_OUT
            else -> FINISHED
        }
    }

    class Creator : Parcelable.Creator<CiCoStageUIModel> {

        /**
         * Renaming a constant breaks reading parcels written under the old name, and a null string
         * throws.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CiCoStageUIModel>(size)
    }
}
