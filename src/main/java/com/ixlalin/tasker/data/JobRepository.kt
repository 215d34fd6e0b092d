/*
 * Serves job data from the local JobDao and runs job actions against the server. Reads come from
 * JobDao, and a missing job can trigger a blocking reload through JobLoadService. Actions run on
 * the IO dispatcher. For cancel, check-in and check-out, the HTTP response is checked first. The
 * local job is written only after success, so a refused request leaves the stored job untouched.
 */
package com.ixlalin.tasker.data

import androidx.lifecycle.MutableLiveData
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.remote.ConfirmationsApi
import com.ixlalin.tasker.data.remote.JobApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.data.remote.service.JobRemoteService
import com.ixlalin.tasker.ui.home.service.JobLoadService
import com.ixlalin.tasker.ui.job_offer.job.service.JobConfirmationsService
import com.ixlalin.tasker.ui.job_offer.job.service.JobRescheduleService
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Minutes
import retrofit2.Response

object JobRepository {
    fun getById(jobId: String, forceRefresh: Boolean = false): MutableLiveData<Job?> {
        // runBlocking holds the calling thread until the reload finishes, so a caller on the main
        // thread waits for the network.
        if (forceRefresh) runBlocking { refresh() }

        val dbJob = JobDao.find(jobId)
        // A missing job starts a reload only when canRefresh allows it. Otherwise the null lookup
        // result is returned wrapped.
        if (dbJob == null && canRefresh()) {
            runBlocking { refresh() }
            // The retry passes no forceRefresh. It rereads the store and reloads again only if
            // canRefresh still passes.
            return getById(jobId)
        }

        // The LiveData holds a single snapshot of the job as read here.
        return MutableLiveData(dbJob)
    }

    suspend fun reschedule(job: Job) = withContext(Dispatchers.IO) { JobRescheduleService(job).reschedule() }

    suspend fun confirm(job: Job) = withContext(Dispatchers.IO) { JobConfirmationsService.confirm(job) }

    suspend fun preCheckIn(job: Job) = withContext(Dispatchers.IO) { JobConfirmationsService.preCheckIn(job) }

    suspend fun late(jobId: String, eta: Date) = withContext(Dispatchers.IO) { JobConfirmationsService.late(jobId, eta) }

    /**
     * The new arrival time is stored on the job once the server accepts it.
     */
    suspend fun late(job: Job, eta: Date): Job {
        // A null id is sent as an empty string. The local eta changes only if this call returns
        // without throwing.
        late(job.id ?: "", eta)
        job.eta = eta
        return JobDao.update(job)
    }

    /**
     * cancel, checkIn and checkOut throw IOException when the server refuses; checkIn and
     * checkOut then store the time on the job, as the Koin use cases do.
     */
    suspend fun cancel(jobId: String) = withContext(Dispatchers.IO) {
        ensure(JobRemoteService(IxlalinApi(JobApi::class.java).create()).cancel(jobId), "Job cancel failed.")
    }

    suspend fun checkIn(job: Job, checkInHoldbackType: String, checkInHoldbackDetail: String) = withContext(Dispatchers.IO) {
        ensure(confirmationsApi().checkIn(job.id ?: "", checkInHoldbackType, checkInHoldbackDetail), "Job check-in failed.")
        job.checkInAt = Date()
        job.checkInHoldback = checkInHoldbackType
        job.checkInHoldbackDetail = checkInHoldbackDetail
        JobDao.update(job)
    }

    suspend fun checkOut(job: Job) = withContext(Dispatchers.IO) {
        ensure(confirmationsApi().checkOut(job.id ?: ""), "Job check-out failed.")
        job.checkOutAt = Date()
        JobDao.update(job)
    }

    private fun confirmationsApi(): ConfirmationsApi = IxlalinApi(ConfirmationsApi::class.java).create()

    private fun ensure(response: Response<Unit>, message: String) {
        // Any non-2xx status becomes an IOException with the given message. This stops the caller
        // before it updates the job.
        if (!response.isSuccessful) throw IOException(message)
    }

    private suspend fun refresh() = withContext(Dispatchers.IO) { JobLoadService().load() }

    private fun canRefresh(): Boolean {
        val minutesFromLastRefreshAttempt =
            Minutes.minutesBetween(Session.jobsLastRefresh, DateTime.now()).minutes
        // minutesBetween counts whole minutes, so 60 min 59 s gives 60 and no refresh, while 61
        // minutes allows one.
        return minutesFromLastRefreshAttempt > 60
    }
}
