/*
 * Holds one set of feedback answers that Gson can read through the @Expose fields and that Android
 * components can pass as a Parcelable. writeToParcel flattens the five fields into a Parcel, and
 * CREATOR rebuilds them from it. Both must walk the fields in the same order: arrivalTime,
 * wasClientHome, wasEnoughHours, wasRespected, workAgain.
 */
package com.ixlalin.tasker.data.local.taskerfeedback

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class TaskerFeedbackQuestion(@Expose var arrivalTime: String? = null,
                                  @Expose var wasClientHome: Boolean? = null,
                                  @Expose var wasEnoughHours: String? = null,
                                  @Expose var wasRespected: Boolean? = null,
                                  @Expose var workAgain: Boolean? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.arrivalTime)
        // A nullable Boolean is written with a presence int first. Null writes a single 0, false
        // writes 1 then 0, and true writes 1 then 1.
        if (this.wasClientHome == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (this.wasClientHome!!) 1 else 0))
        }
        dest.writeString(this.wasEnoughHours)
        if (this.wasRespected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (this.wasRespected!!) 1 else 0))
        }
        if (this.workAgain == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (this.workAgain!!) 1 else 0))
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TaskerFeedbackQuestion> = object : Parcelable.Creator<TaskerFeedbackQuestion> {
            override fun createFromParcel(source: Parcel): TaskerFeedbackQuestion {
                // Each flag is read before its value. The second readInt runs only when the flag
                // is non-zero, so a null uses up one int and a set value uses up two, which
                // mirrors writeToParcel.
                return TaskerFeedbackQuestion(source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TaskerFeedbackQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
