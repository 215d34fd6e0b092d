/*
 * Pairs a score's UI model with the feedback texts for that score.
 */
package com.ixlalin.tasker.ui.feedback.scores.model

import com.ixlalin.tasker.domain.model.ProcessedFeedbacks
import com.ixlalin.tasker.domain.model.TaskerScores
import com.ixlalin.tasker.ui.model.BaseUIModel
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

data class ProcessedFeedbacksUIModel(
    var scoreUIModel: TaskerScoreUIModel = TaskerScoreUIModel(),
    var processedFeedbacks: List<String> = emptyList()
) : BaseUIModel() {

    companion object {
        /**
         * The grade is rated against a TaskerScores built from an empty list and
         * RemoteConfigHelper.minScore, not against the tasker's own scores, and the feedback
         * strings pass through unchanged.
         */
        fun mapFrom(processedFeedbacks: ProcessedFeedbacks): ProcessedFeedbacksUIModel {
            return ProcessedFeedbacksUIModel(
                TaskerScoreUIModel.mapFrom(
                    processedFeedbacks.score,
                    TaskerScores(emptyList(), RemoteConfigHelper.minScore)
                ),
                processedFeedbacks.feedbacks
            )
        }
    }
}
