/*
 * Models one tasker feedback record that is exposed to Gson, with options mapped to the "_options"
 * key, and makes it Parcelable. writeToParcel and the Parcel constructor follow one field order.
 * Each nullable score, job, questions and options value comes after an int flag, which is 0 when
 * the value is absent and 1 when it is present. hasScore and isExpired derive a status from
 * scoredAt and state.
 */
package com.ixlalin.tasker.data.local.taskerfeedback

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixlalin.tasker.data.local.taskerfeedback.options.TaskerFeedbackOptions
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class TaskerFeedback(
    @Expose
    var id: String? = null,
    @Expose
    var comment: String? = null,
    @Expose
    var jobDate: Date? = null,
    @Expose
    var score: Int? = null,
    @Expose
    var scoredAt: Date? = null,
    @Expose
    var state: String? = null,
    @Expose
    var job: SimpleJob? = null,
    @Expose
    var questions: TaskerFeedbackQuestion? = null,
    @Expose
    @SerializedName("_options")
    var options: TaskerFeedbackOptions? = null
) : Parcelable {

    /**
     * Each flag is read before its value, so the arguments use up the parcel in write order. For
     * example, a null score writes only 0, so the next read is scoredAt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else SimpleJob(parcel),
        if (parcel.readInt() == 0) null else TaskerFeedbackQuestion.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<TaskerFeedbackOptions>().createFromParcel(parcel)
    ) {
    }

    /**
     * Checks scoredAt rather than score, so a record with a score but no scoredAt returns false.
     */
    fun hasScore(): Boolean {
        return scoredAt != null;
    }

    /**
     * Compares state exactly with "expired", so a value in a different case does not match.
     */
    fun isExpired(): Boolean {
        return state == "expired";
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(comment)
        parcel.writeSerializable(jobDate)
        if (score == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(score!!)
        }
        parcel.writeSerializable(scoredAt)
        parcel.writeString(state)
        if (job == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            job!!.writeToParcel(parcel, flags)
        }
        if (questions == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            questions!!.writeToParcel(parcel, flags)
        }
        // Options are written by their own writeToParcel and read back through parcelableCreator,
        // so both sides must agree on that type's layout.
        if (options == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            options!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskerFeedback> {
        override fun createFromParcel(parcel: Parcel): TaskerFeedback {
            return TaskerFeedback(parcel)
        }

        override fun newArray(size: Int): Array<TaskerFeedback?> {
            return arrayOfNulls(size)
        }
    }


}
