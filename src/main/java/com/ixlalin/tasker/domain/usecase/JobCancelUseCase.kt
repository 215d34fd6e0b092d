/*
 * Cancels a job in three steps: the repository call first, then removal of the job's notification,
 * then deletion of the local job record.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.JobRepository
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.system.push.NotificationService

class JobCancelUseCase(private val repository: JobRepository) {

    suspend fun run(jobId: String) {
        // If this call throws, the notification and the local row stay in place.
        repository.cancel(jobId)
        NotificationService.requestRemoveJob(jobId, null)
        JobDao.removeById(jobId)
    }
}
