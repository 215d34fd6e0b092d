/*
 * Fetches processed feedbacks for one job service. The domain JobService is mapped to the
 * repository's form and queried, and the raw result is mapped back into a domain
 * ProcessedFeedbacks.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.TaskerRepository
import com.ixlalin.tasker.domain.model.JobService
import com.ixlalin.tasker.domain.model.ProcessedFeedbacks

class GetProcessedFeedbacksUseCase(private val repository: TaskerRepository) {

    suspend fun run(service: JobService): ProcessedFeedbacks {
        val result = repository.processedFeedbacks(service.mapTo())
        return ProcessedFeedbacks.mapFrom(result)
    }
}
