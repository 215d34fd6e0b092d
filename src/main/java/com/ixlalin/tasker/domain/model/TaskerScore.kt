/*
 * Builds a domain score from a stored Score record, with the score type derived from its service.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.local.Score

data class TaskerScore(
    val type: ScoreType,
    val grade: Double,
    val total: Int,
    val hasProcessedFeedbacks: Boolean
) {
    companion object {
        /**
         * A null processedFeedbacks counts as false.
         */
        fun mapFrom(score: Score) = TaskerScore(
            type = ScoreType.mapFrom(score.service),
            grade = score.score,
            total = score.total,
            hasProcessedFeedbacks = score.processedFeedbacks ?: false
        )
    }
}
