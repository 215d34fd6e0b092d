package com.ixlalin.tasker.data

import androidx.lifecycle.MutableLiveData
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.ui.home.service.JobLoadService
import com.ixlalin.tasker.ui.job_offer.job.service.JobConfirmationsService
import com.ixlalin.tasker.ui.job_offer.job.service.JobRescheduleService
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Minutes

object JobRepository {
    fun getById(jobId: String, forceRefresh: Boolean = false): MutableLiveData<Job?> {
        // runBlocking holds the calling thread until the load on the IO dispatcher finishes, so
        // the lookup below sees its result.
        if (forceRefresh) runBlocking { refresh() }

        val dbJob = JobDao.find(jobId)
        // A missing job reloads only when the last refresh is old enough; otherwise null is
        // returned as is.
        if (dbJob == null && canRefresh()) {
            runBlocking { refresh() }
            return getById(jobId)
        }

        // Snapshot of the stored job; later store changes do not reach this LiveData.
        return MutableLiveData(dbJob)
    }

    suspend fun reschedule(job: Job) = withContext(Dispatchers.IO) { JobRescheduleService(job).reschedule() }

    suspend fun confirm(job: Job) = withContext(Dispatchers.IO) { JobConfirmationsService.confirm(job) }

    suspend fun preCheckIn(job: Job) = withContext(Dispatchers.IO) { JobConfirmationsService.preCheckIn(job) }

    suspend fun late(jobId: String, eta: Date) = withContext(Dispatchers.IO) { JobConfirmationsService.late(jobId, eta) }

    private suspend fun refresh() = withContext(Dispatchers.IO) { JobLoadService().load() }

    private fun canRefresh(): Boolean {
        val minutesFromLastRefreshAttempt =
            Minutes.minutesBetween(Session.jobsLastRefresh, DateTime.now()).minutes
        // Whole minutes, truncated: 60 min 59 s counts as 60 and does not refresh; 61 does.
        return minutesFromLastRefreshAttempt > 60
    }
}
