/*
 * Loads one page of tasker feedbacks from the tasker repository and returns the stored feedback
 * entities directly.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.data.repository.TaskerRepository

class GetTaskerFeedbacksUseCase(private val repository: TaskerRepository) {

    suspend fun run(page: Int): List<TaskerFeedback> = repository.taskerFeedbacks(page)
}
