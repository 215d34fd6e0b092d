/*
 * Turns a stored feedback record into a parcelable row for a feedback list. mapFrom starts from a
 * default model, reads the score flags from the feedback and everything else from its job, and
 * fills in the user, neighborhood and a localized service-with-payout label.
 * getEmojiFeedbackTasker then picks the icon drawable for a score.
 */
package com.ixlalin.tasker.ui.model

import android.content.Context
import android.os.Parcelable
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.util.extension.job.titleService
import com.ixlalin.tasker.util.helper.FormatHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskerFeedbackListUIModel(
    var user: String = "",
    var neighborhood: String = "",
    var serviceShortWithPrice: String = "",
    var isExpired: Boolean = false,
    var hasScore: Boolean = false,
    var score: Int = 0
): Parcelable {

    private fun payoutNoDecimals(payout: Double): String {
        return FormatHelper.doubleToIntegerCurrency(payout)
    }

    companion object {
        fun mapFrom(context: Context, taskerFeedback: TaskerFeedback): TaskerFeedbackListUIModel {
            val taskerFeedbackListUIModel = TaskerFeedbackListUIModel()
            // A missing job becomes a default Job, so the fields below are still filled from its
            // defaults.
            val job = taskerFeedback.job?.toJob() ?: Job()

            with(taskerFeedbackListUIModel) {
                hasScore = taskerFeedback.hasScore()
                isExpired = taskerFeedback.isExpired()
                // A null score is stored as 0.
                score = taskerFeedback.score ?: 0

                neighborhood = FormatHelper.neighborhood(job.address)

                val serviceShort = context.getString(job.titleService())

                // The job_with_payout string takes the service title first and the payout with no
                // decimals second.
                serviceShortWithPrice = String.format(
                    context.getString(R.string.job_with_payout),
                    serviceShort,
                    taskerFeedbackListUIModel.payoutNoDecimals(job.payout)
                )

                user = job.userName ?: ""
            }

            return taskerFeedbackListUIModel
        }
    }

    @androidx.annotation.DrawableRes
    fun getEmojiFeedbackTasker(score: Int): Int {
        // Scores 1 to 4 get their own icons; any other value, 0 included, gets the very good icon.
        return when(score) {
            1 -> R.drawable.ic_feedback_very_bad_selected
            2 -> R.drawable.ic_feedback_bad_selected
            3 -> R.drawable.ic_feedback_normal_selected
            4 -> R.drawable.ic_feedback_good_selected
            else -> R.drawable.ic_feedback_very_good_selected
        }
    }
}
