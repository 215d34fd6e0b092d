/*
 * Looks up a job by id, optionally forcing a refresh, and returns the value held by the
 * repository's result, or null.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.JobRepository
import com.ixlalin.tasker.data.local.Job

class GetJobUseCase(private val repository: JobRepository) {

    fun run(jobId: String, forceRefresh: Boolean = false): Job? =
        repository.getById(jobId, forceRefresh).value
}
