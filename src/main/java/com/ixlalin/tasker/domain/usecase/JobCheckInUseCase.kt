/*
 * Checks a job in through the repository, forwarding the hold-back type and detail strings exactly
 * as given.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.JobRepository
import com.ixlalin.tasker.data.local.Job

class JobCheckInUseCase(private val repository: JobRepository) {

    suspend fun run(job: Job, checkInHoldBackType: String, checkInHoldBackDetail: String) {
        repository.checkIn(job, checkInHoldBackType, checkInHoldBackDetail)
    }
}
