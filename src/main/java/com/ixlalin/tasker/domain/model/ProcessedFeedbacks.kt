/*
 * Turns a processed-feedbacks DTO into a list of review texts and one TaskerScore.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.JobServiceDTO
import com.ixlalin.tasker.data.model.ProcessedFeedbacksDTO

data class ProcessedFeedbacks(
    val feedbacks: List<String>,
    val score: TaskerScore
) {
    companion object {
        /**
         * Nulls get defaults: a missing list gives an empty list, a missing review an empty
         * string, a missing service CLEANING and a missing score 0.0. The last two TaskerScore
         * arguments are always 0 and true.
         */
        fun mapFrom(dto: ProcessedFeedbacksDTO): ProcessedFeedbacks {
            return ProcessedFeedbacks(
                feedbacks = dto.processedFeedbacks?.map { it.review ?: "" } ?: listOf(),
                score = TaskerScore(
                    ScoreType.mapFrom(dto.service ?: JobServiceDTO.CLEANING),
                    dto.score ?: 0.0,
                    0,
                    true
                )
            )
        }
    }
}
