/*
 * Asks the job repository to check out the given job, returning nothing.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.JobRepository
import com.ixlalin.tasker.data.local.Job

class JobCheckOutUseCase(private val repository: JobRepository) {

    suspend fun run(job: Job) {
        repository.checkOut(job)
    }
}
