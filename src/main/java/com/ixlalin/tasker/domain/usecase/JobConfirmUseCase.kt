/*
 * Confirms a job through the repository, then marks the same Job object confirmed and saves it
 * with JobDao.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.JobRepository
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.daos.JobDao

class JobConfirmUseCase(private val repository: JobRepository) {

    suspend fun run(job: Job) {
        // The flag is set and the row saved only after this call returns without throwing.
        repository.confirm(job)
        job.confirmed = true
        JobDao.update(job)
    }
}
