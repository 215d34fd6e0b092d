/*
 * Sorts a job's start hour into a day period and supplies that period's label and optional icon as
 * resource ids.
 */
package com.ixlalin.tasker.ui.model

import com.ixlalin.tasker.R
import com.ixlalin.tasker.util.extension.hours
import java.util.Date

enum class JobPeriodUIModel {

    MORNING,
    AFTERNOON,
    NIGHT,
    ALL_DAY,
    ;

    companion object {
        /**
         * Hours strictly between 0 and 12 are MORNING, exactly 12 is ALL_DAY, strictly between 12
         * and 18 is AFTERNOON, and everything else, including 0 and 18 or later, is NIGHT; e.g.
         * 12.5 gives AFTERNOON.
         */
        fun mapFrom(jobDate: Date): JobPeriodUIModel {
            val hour = jobDate.hours()
            return when {
                hour < 12.0 && hour > 0.0 -> MORNING
                hour == 12.0 -> ALL_DAY
                hour > 12.0 && hour < 18.0 -> AFTERNOON
                else -> NIGHT
            }
        }
    }

    fun getStringRes(): Int {
        return when (this) {
            MORNING -> R.string.morning
            AFTERNOON -> R.string.afternoon
            NIGHT -> R.string.night
            ALL_DAY -> R.string.any_time
        }
    }

    /**
     * ALL_DAY has no icon, so callers must handle null.
     */
    fun getDrawableRes(): Int? {
        return when (this) {
            MORNING -> R.drawable.ic_periodd_sunny
            AFTERNOON -> R.drawable.ic_period_afternoon
            NIGHT -> R.drawable.ic_period_night
            ALL_DAY -> null
        }
    }
}
