/*
 * Records a job's pre-check-in through the repository, then stamps the current time on the job and
 * saves it locally.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.JobRepository
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.daos.JobDao
import java.util.Date

class JobPreCheckInUseCase(private val repository: JobRepository) {
    suspend fun run(job: Job) {
        repository.preCheckIn(job)
        job.preCheckInAt = Date()
        JobDao.update(job)
    }
}
