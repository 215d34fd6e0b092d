/*
 * Forwards each job action straight to JobsService with no caching or mapping, so results and
 * errors reach the caller unchanged.
 */
package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.remote.service.JobsService
import java.util.Date

class AppJobsRepository(private val service: JobsService) :
    JobsRepository {

    override suspend fun cancelJob(jobId: String) = service.cancelJob(jobId)

    /**
     * The repository names differ from the service names: checkOutJob calls checkOut, and
     * checkInJob calls checkIn.
     */
    override suspend fun checkOutJob(jobId: String) = service.checkOut(jobId)

    override suspend fun checkInJob(
        jobId: String,
        checkInHoldbackType: String,
        checkInHoldbackDetail: String,
    ) = service.checkIn(
        jobId,
        checkInHoldbackType = checkInHoldbackType,
        checkInHoldbackDetail = checkInHoldbackDetail,
    )

    override suspend fun rescheduleJob(jobId: String, date: Date) = service.rescheduleJob(jobId, date)
}
