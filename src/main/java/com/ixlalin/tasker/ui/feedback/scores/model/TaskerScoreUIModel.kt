/*
 * Turns a domain TaskerScore into a parcelable UI model. It uses the TaskerScores range to derive
 * the level and a bar fill fraction, alongside a two-decimal grade text.
 */
package com.ixlalin.tasker.ui.feedback.scores.model

import android.os.Parcelable
import com.ixlalin.tasker.domain.model.TaskerScore
import com.ixlalin.tasker.domain.model.TaskerScores
import com.ixlalin.tasker.ui.model.ScoreTypeUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskerScoreUIModel(
        var grade: String = "",
        var level: TaskerScoreLevelUIModel = TaskerScoreLevelUIModel.LOW,
        var barWeight: Float = 0f,
        var type: ScoreTypeUIModel = ScoreTypeUIModel.CLEANING,
        var hasProcessedFeedbacks: Boolean = false
) : Parcelable {

    companion object {

        fun mapFrom(score: TaskerScore, taskerScores: TaskerScores) : TaskerScoreUIModel {

            val uiModel = TaskerScoreUIModel()

            uiModel.apply {
                // Formats with the default locale, so the decimal separator follows the device:
                // 4.256 becomes "4.26" or "4,26".
                grade = String.format("%.2f", score.grade)
                type = ScoreTypeUIModel.mapFrom(score.type)
                level = TaskerScoreLevelUIModel.mapFrom(score.grade, taskerScores)

                // Position of the grade between the min and max scores, never below zero
                val diff = (score.grade - taskerScores.min) / (taskerScores.max - taskerScores.min)
                // Only the lower side is clamped. With min 1 and max 5, grade 4 gives 0.75, grade
                // 0 gives 0, and a grade above max gives more than 1.
                barWeight = if (diff < 0) 0f else diff.toFloat()
                hasProcessedFeedbacks = score.hasProcessedFeedbacks
            }

            return uiModel
        }
    }

}
