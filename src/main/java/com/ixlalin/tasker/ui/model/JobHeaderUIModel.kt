/*
 * Turns a job's bonus type into one of four header styles and gives each style its title,
 * description, colours and icon as Android resource ids. mapFrom chooses the style and the getters
 * read it; ONE_TIME and SUBSCRIPTION share every resource, so they differ only in the enum value
 * itself.
 */
package com.ixlalin.tasker.ui.model

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.util.extension.job.isFrequencySingle

enum class JobHeaderUIModel {
    FAVORITE,
    PREFERENTIAL,
    ONE_TIME,
    SUBSCRIPTION;

    /**
     * The else branch covers both ONE_TIME and SUBSCRIPTION, so adding a new constant silently
     * gets the frequency resources unless a branch is added here and in the other getters.
     */
    fun getTitleStringRes(): Int {
        return when (this) {
            FAVORITE -> R.string.job_favorite
            PREFERENTIAL -> R.string.job_preferential
            else -> R.string.job_frequency
        }
    }

    fun getDescriptionStringRes(): Int {
        return when (this) {
            FAVORITE -> R.string.your_favorite_of_service
            PREFERENTIAL -> R.string.your_preferential_of_service
            else -> R.string.this_service_is_with_frequency
        }
    }

    fun getBackgroundColorRes(): Int {
        return when (this) {
            FAVORITE -> R.color.blue_lighter
            PREFERENTIAL -> R.color.primary_lighter
            else -> R.color.purple_lighter
        }
    }

    fun getTextColorRes(): Int {
        return when (this) {
            FAVORITE -> R.color.blue_main
            PREFERENTIAL -> R.color.primary_darkness
            else -> R.color.purple_main
        }
    }

    fun getDrawableRes(): Int {
        return when (this) {
            FAVORITE -> R.drawable.ic_multiple_star
            PREFERENTIAL -> R.drawable.ic_outline_heart
            else -> R.drawable.ic_frequency
        }
    }

    companion object {
        /**
         * Checks run in order: PREFERENTIAL, then FAVORITE, then SUBSCRIPTION only for a ONE_TIME
         * bonus whose isFrequencySingle() is exactly false, so a null job (null, not false) ends
         * in ONE_TIME.
         */
        fun mapFrom(job: Job?): JobHeaderUIModel {
            val bonus = JobBonusTypeUIModel.mapFrom(job?.bonusType)
            return when {
                bonus == JobBonusTypeUIModel.PREFERENTIAL -> PREFERENTIAL
                bonus == JobBonusTypeUIModel.FAVORITE -> FAVORITE
                bonus == JobBonusTypeUIModel.ONE_TIME && job?.isFrequencySingle() == false -> SUBSCRIPTION
                else -> ONE_TIME
            }
        }
    }
}
