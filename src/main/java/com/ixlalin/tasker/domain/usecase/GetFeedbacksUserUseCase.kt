/*
 * Returns the feedbacks list from the feedbacks repository, taking no arguments or page number.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.FeedbacksRepository
import com.ixlalin.tasker.domain.model.Feedback

class GetFeedbacksUserUseCase(private val repository: FeedbacksRepository) {

    suspend fun run(): List<Feedback> = repository.feedbacks()
}
