/*
 * Rates a grade as LOW, MEDIUM or GOOD within a TaskerScores range, and maps each level to a color
 * and a title resource.
 */
package com.ixlalin.tasker.ui.feedback.scores.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.ixlalin.tasker.R
import com.ixlalin.tasker.domain.model.TaskerScores

enum class TaskerScoreLevelUIModel {
    GOOD,
    MEDIUM,
    LOW;

    companion object {
        // Splits the min..max range into three equal bands.
        fun mapFrom(grade: Double, scores: TaskerScores): TaskerScoreLevelUIModel {
            // With min 0 and max 9, step is 3, so grades below 3 are LOW, below 6 MEDIUM, and 6 or
            // more, even above max, GOOD. Grades below min are LOW; if max equals min, step is 0
            // and any grade at or above min is GOOD.
            val step = (scores.max - scores.min) / 3
            return when {
                grade < scores.min + step -> LOW
                grade < scores.min + 2 * step -> MEDIUM
                else -> GOOD
            }
        }
    }

    @ColorRes
    fun getColor(): Int =
        when (this) {
            GOOD -> R.color.ixlalin_green
            MEDIUM -> R.color.score_medium
            LOW -> R.color.score_low
        }

    @StringRes
    fun getText(): Int =
        when (this) {
            GOOD -> R.string.scores_main_high_title
            MEDIUM -> R.string.scores_main_mid_title
            LOW -> R.string.scores_main_low_title
        }
}
