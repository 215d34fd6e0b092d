/*
 * Reports a job as late with the given eta Date and returns the Job that the repository gives
 * back.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.JobRepository
import com.ixlalin.tasker.data.local.Job
import java.util.Date

class JobLateUseCase(private val repository: JobRepository) {

    suspend fun run(job: Job, eta: Date): Job =
        repository.late(job, eta)
}
