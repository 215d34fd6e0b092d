/*
 * Builds a parcelable, display-ready snapshot of one job for an offer or job card. mapFrom fills a
 * default instance field by field, using the period, header, check-in stage and address models.
 * The shown time text depends on shouldShowPeriod, so that flag must be set before time.
 */
package com.ixlalin.tasker.ui.model

import android.content.Context
import android.os.Parcelable
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.util.extension.hourMinFormat
import com.ixlalin.tasker.util.extension.lastMinuteDigit
import com.ixlalin.tasker.util.extension.toWeekDayAndDate
import com.ixlalin.tasker.util.extension.job.canReschedule
import com.ixlalin.tasker.util.extension.job.endDate
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class JobOfferUIModel(
    var id: String = "",
    var formattedDate: String = "",
    var time: String = "",
    var jobHeaderUiModel: JobHeaderUIModel = JobHeaderUIModel.ONE_TIME,
    var user: String = "",
    var hasToPickTime: Boolean = false,
    var period: JobPeriodUIModel = JobPeriodUIModel.ALL_DAY,
    var shouldShowPeriod: Boolean = false,
    var ciCoStageUIModel: CiCoStageUIModel = CiCoStageUIModel.CONFIRM,
    var etaFormatted: String? = null,
    var address: JobAddressUIModel = JobAddressUIModel(),
    var isOffer: Boolean = false,
    var isPreferentialMatch: Boolean = false
) : Parcelable {

    companion object {
        /**
         * isOffer is stored first and feeds both hasToPickTime and shouldShowPeriod below.
         */
        fun mapFrom(context: Context, job: Job, isOffer: Boolean): JobOfferUIModel {
            return JobOfferUIModel().apply {
                this.isOffer = isOffer
                id = job.id.orEmpty()
                formattedDate = job.date?.toWeekDayAndDate().orEmpty()
                hasToPickTime = job.canReschedule() && isOffer
                // A missing date falls back to the current time, so period is never left at its
                // ALL_DAY default by a null date.
                period = JobPeriodUIModel.mapFrom(job.date ?: Date())
                // With a null date, lastMinuteDigit() yields null and "null in 1..4" is false, so
                // only isOffer can show the period; e.g. a reschedulable non-offer job whose last
                // minute digit is 3 shows it, one with digit 5 does not.
                shouldShowPeriod = job.canReschedule() && ((job.date?.lastMinuteDigit() in 1..4) || isOffer)

                // Either the period label or a start and end time pair, where null times are
                // passed as they are to the format string.
                time = if (shouldShowPeriod) {
                    context.getString(period.getStringRes())
                } else {
                    context.getString(
                        R.string.string_at_string,
                        job.date?.hourMinFormat(context),
                        job.endDate()?.hourMinFormat(context)
                    )
                }

                jobHeaderUiModel = JobHeaderUIModel.mapFrom(job)
                user = job.userName.orEmpty()
                ciCoStageUIModel = CiCoStageUIModel.mapFrom(job)
                etaFormatted = job.eta?.hourMinFormat(context)
                address = JobAddressUIModel.mapFrom(context, job.address)
                // Compares the raw bonus string, independent of the header style chosen above.
                isPreferentialMatch = job.bonusType == "preferential_match"
            }
        }
    }
}
