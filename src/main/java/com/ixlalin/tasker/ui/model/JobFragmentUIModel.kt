/*
 * Holds a job's screen state and derives from the current time whether the job can be confirmed
 * and which cancellation penalty message applies. mapFrom builds an instance from a Job, filling
 * date first because canConfirm reads it. The time checks compare now against date: the cancel
 * windows on the day before use a fixed offset taken from America/Sao_Paulo, while the other
 * checks use the default zone. Parceling writes and reads the fields in one fixed order, with
 * ciCoStage parceled by its own writeToParcel and CREATOR.
 */
package com.ixlalin.tasker.ui.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.domain.model.CheckInHoldbackType
import com.ixlalin.tasker.util.extension.job.nearToDate
import com.ixlalin.tasker.util.extension.mapFrom
import com.ixlalin.tasker.util.helper.DateHelper
import com.ixlalin.tasker.util.helper.FormatHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import org.joda.time.Minutes

data class JobFragmentUIModel(
    var date: Date = Date(),
    var workTime: Double = 0.0,
    var payout: Double = 0.0,
    var checkInHoldBackType: CheckInHoldbackType? = null,
    var checkInHoldBackDetail: String? = null,
    var hasCheckInHoldBack: Boolean = false,
    var isCiCoButtonsVisible: Boolean = false,
    var isDateNearToPreCheckIn: Boolean = false,
    var canConfirm: Boolean = false,
    var ciCoStage: CiCoStageUIModel = CiCoStageUIModel.CONFIRM,
    var taskerDismissedByHoldBack: Boolean = false,
    var isChatWithClientConnected: Boolean = false
) : Parcelable {

    /**
     * Milliseconds per hour, used to turn a zone offset given in milliseconds into whole hours.
     */
    private val MILLIS_IN_HOUR = 3600 * 1000

    /**
     * Worked out once per instance, so a daylight-saving change after construction is not
     * followed; integer division keeps whole hours, e.g. -10800000 / 3600000 gives -3. Being
     * declared in the body, it is left out of equals, copy and the parcel, and is computed again
     * for each instance the CREATOR builds.
     */
    private val dateTimeWithOffset: DateTimeZone =
        DateTimeZone.forOffsetHours(TimeZone.getTimeZone("America/Sao_Paulo")
                .getOffset(System.currentTimeMillis()) / MILLIS_IN_HOUR);

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<JobFragmentUIModel> = object : Parcelable.Creator<JobFragmentUIModel> {
            // Reads must match writeToParcel field for field; changing the order in one place
            // alone shifts every later value.
            override fun createFromParcel(parcel: Parcel) = JobFragmentUIModel(
                date = parcel.readSerializable() as Date,
                workTime = parcel.readDouble(),
                payout = parcel.readDouble(),
                checkInHoldBackType = if (parcel.readInt() == 0) null else CheckInHoldbackType.valueOf(parcel.readString()!!),
                checkInHoldBackDetail = parcel.readString(),
                hasCheckInHoldBack = parcel.readInt() != 0,
                isCiCoButtonsVisible = parcel.readInt() != 0,
                isDateNearToPreCheckIn = parcel.readInt() != 0,
                canConfirm = parcel.readInt() != 0,
                ciCoStage = CiCoStageUIModel.CREATOR.createFromParcel(parcel),
                taskerDismissedByHoldBack = parcel.readInt() != 0,
                isChatWithClientConnected = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<JobFragmentUIModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * When job.date is null, date keeps its default of the current time. Fields not set here,
         * such as isCiCoButtonsVisible, keep their false defaults.
         */
        fun mapFrom(job: Job) = JobFragmentUIModel().apply {
            job.date?.let { date = it }
            workTime = job.workTime
            // A holdback counts only once a check-in time is recorded as well.
            hasCheckInHoldBack = job.checkInAt != null && job.checkInHoldback != null
            checkInHoldBackType = CheckInHoldbackType::class.mapFrom(job.checkInHoldback)
            checkInHoldBackDetail = job.checkInHoldbackDetail
            isDateNearToPreCheckIn = job.nearToDate(3)
            ciCoStage = CiCoStageUIModel.mapFrom(job)
            // Must come after date and ciCoStage are assigned, since hasRequiredDateToConfirm
            // reads date.
            canConfirm = ciCoStage == CiCoStageUIModel.CONFIRM && hasRequiredDateToConfirm()
            payout = job.payout
        }
    }

    /**
     * The end time is date plus workTime plus one more hour; the result is true only when the
     * minutes from date to now are at least the minutes from date to that end time and below 61.
     */
    fun isOneHourBeforeEndService(): Boolean {
        val dateEndService = FormatHelper.datePlusWorkTime(date, workTime).let {
            FormatHelper.datePlusWorkTime(it, 1.0)
        }

        val diffEndServiceWithOneHour = DateHelper.diffInMinutes(date, dateEndService)
        val diffNowWithDate = DateHelper.diffInMinutes(date, Calendar.getInstance().time)
        return diffEndServiceWithOneHour <= diffNowWithDate && diffNowWithDate < 61
    }

    fun hasRequiredDateToConfirm(): Boolean {
        // Only the hour is replaced, so minutes and seconds come from date: a job on Friday at
        // 09:30 gives Wednesday 18:30, and confirming is allowed strictly after it.
        val minDate = DateTime(date).minusDays(2)
                .withHourOfDay(18)

        val now = DateTime.now()
        return now.isAfter(minDate)
    }


    /**
     * Branches are checked in order and the first match wins. Jobs already started fall to the
     * no-show branch, because lessThan3Hours accepts negative minutes. Null is returned, for
     * example, before 10:00 on the day before.
     */
    fun getCancelMessage(context: Context): String? = when {
        betweenYesterday10and20Hours() -> context.getString(
            R.string.job_cancel_yesterday,
            FormatHelper.doubleToDoubleCurrency(
                RemoteConfigHelper.firstPenaltyValue
            )
        )

        betweenYesterday20and24Hours() -> context.getString(
            R.string.job_cancel_yesterday,
            FormatHelper.doubleToDoubleCurrency(
                RemoteConfigHelper.secondPenaltyValue
            )
        )

        betweenJobDayAnd3Hours() -> context.getString(
            R.string.job_cancel_job_penalty,
            FormatHelper.doubleToDoubleCurrency(payout / 2)
        )
        // Exactly 180 minutes left lands here, because betweenJobDayAnd3Hours needs strictly more.
        lessThan3Hours() ->
            context.getString(
                R.string.job_cancel_job_penalty_no_show,
                FormatHelper.doubleToDoubleCurrency(payout / 2)
            )
        else -> null
    }

    /**
     * The calendar day is taken from date in the default zone, then 10:00 inclusive to 20:00
     * exclusive is built on that day in the fixed offset.
     */
    private fun betweenYesterday10and20Hours(): Boolean {
        val yesterdayDate = DateTime(date).minusDays(1)
        val intervalYesterday = Interval(
                DateTime(
                        yesterdayDate.year, yesterdayDate.monthOfYear,
                        yesterdayDate.dayOfMonth, 10, 0, dateTimeWithOffset
                ),
                DateTime(
                        yesterdayDate.year, yesterdayDate.monthOfYear,
                        yesterdayDate.dayOfMonth, 20, 0, dateTimeWithOffset
                )
        )
        return intervalYesterday.contains(DateTime.now(dateTimeWithOffset))
    }

    private fun betweenYesterday20and24Hours(): Boolean {
        val yesterdayDate = DateTime(date).minusDays(1)
        // The end is midnight and is excluded, so it falls to the job day's checks.
        val intervalYesterdaySecond = Interval(
                DateTime(
                        yesterdayDate.year, yesterdayDate.monthOfYear,
                        yesterdayDate.dayOfMonth, 20, 0, dateTimeWithOffset
                ),
                DateTime(
                        yesterdayDate.year, yesterdayDate.monthOfYear,
                        yesterdayDate.dayOfMonth, 0, 0, dateTimeWithOffset
                ).plusDays(1)
        )
        return intervalYesterdaySecond.contains(DateTime.now(dateTimeWithOffset))
    }

    private fun betweenJobDayAnd3Hours(): Boolean {
        val dateTimeNow = DateTime.now()
        // The local dates are compared in the default zone, not in the fixed offset used by the
        // day-before windows.
        val dateTimeWorkJob = DateTime(date)
        // True on the job's day while more than 180 minutes remain before it.
        return dateTimeWorkJob.toLocalDate() == dateTimeNow.toLocalDate()
                && Minutes
                .minutesBetween(dateTimeNow, dateTimeWorkJob)
                .isGreaterThan(Minutes.minutes(180))
    }

    private fun lessThan3Hours(): Boolean {
        val dateTimeNow = DateTime.now()
        val dateTimeWorkJob = DateTime(date)
        return Minutes.minutesBetween(dateTimeNow, dateTimeWorkJob)
            .compareTo(Minutes.minutes(180)) <= 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must be mirrored exactly by createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(date)
        writeDouble(workTime)
        writeDouble(payout)
        // Inside apply, this is the nullable type: a presence flag is written, then the name only
        // when it is present.
        checkInHoldBackType.apply {
            this@with.writeInt(if (this == null) 0 else 1)
            this?.run { this@with.writeString(name) }
        }
        writeString(checkInHoldBackDetail)
        writeInt(if (hasCheckInHoldBack) 1 else 0)
        writeInt(if (isCiCoButtonsVisible) 1 else 0)
        writeInt(if (isDateNearToPreCheckIn) 1 else 0)
        writeInt(if (canConfirm) 1 else 0)
        // The stage writes its own data at this position, where CiCoStageUIModel.CREATOR reads it
        // back.
        ciCoStage.writeToParcel(this, flags)
        writeInt(if (taskerDismissedByHoldBack) 1 else 0)
        writeInt(if (isChatWithClientConnected) 1 else 0)
        Unit
    }
}
