/*
 * Saves a list of feedback entries by passing it unchanged to the feedbacks repository.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.FeedbacksRepository
import com.ixlalin.tasker.domain.model.Feedback

class SaveFeedbacksUserUseCase(private val repository: FeedbacksRepository) {
    suspend fun run(feedbacks: List<Feedback>) {
        repository.saveFeedbacks(feedbacks)
    }
}
