/*
 * Holds one job as LiveData and runs the actions a worker takes on it. Reschedule, confirm and
 * pre-check-in edit the held job object in place, call the repository under runBlocking, restore
 * the old field if that throws, then save the job through JobDao and post it again. Check-in and
 * check-out go through injected use cases and post the job they return. It also posts a
 * cancellation fee message, chosen by how close the current time is to the job start, and checks
 * order items for missing photos.
 */
package com.ixlalin.tasker.ui.job_offer.job

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixlalin.tasker.R
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.data.JobRepository
import com.ixlalin.tasker.data.PhotoRepository
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.domain.usecase.CancelJobUseCase
import com.ixlalin.tasker.domain.usecase.CheckInJobUseCase
import com.ixlalin.tasker.domain.usecase.CheckOutJobUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.OrderItemUIModel
import com.ixlalin.tasker.util.helper.FormatHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import java.util.Date
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.Minutes
import org.koin.java.KoinJavaComponent.inject

class JobViewModel(jobId: String, forceRefresh: Boolean): ViewModel() {

    /**
     * Comes from JobRepository.getById, and the action methods below mutate the object inside it
     * directly.
     */
    val job: MutableLiveData<Job?>

    /**
     * Resolved lazily from Koin on first use, so a missing binding fails at the first call, not at
     * construction.
     */
    private val cancelJobUseCase: CancelJobUseCase by inject(CancelJobUseCase::class.java)
    private val checkOutUseCase: CheckOutJobUseCase by inject(CheckOutJobUseCase::class.java)
    private val checkInUseCase: CheckInJobUseCase by inject(CheckInJobUseCase::class.java)

    init {
        job = JobRepository.getById(jobId, forceRefresh)
    }

    fun rescheduleJob(date: Date) {
        val job = job.value!!

        val oldDate = job.date
        job.date = date

        try {
            // Blocks the calling thread until the server call ends; the local save and post only
            // happen after it succeeds.
            runBlocking {
                JobRepository.reschedule(job)
            }
        } catch (e: Exception) {
            // Restores the date so the object still held by the LiveData matches the server after
            // a failure.
            job.date = oldDate
            throw e
        }

        // Local storage is written only after the remote call succeeded.
        JobDao.update(job)

        this.job.postValue(job)
    }

    suspend fun cancelJob() {
        // Waits for the use case to finish; a null job makes this a no-op, and the LiveData is not
        // updated here.
        coroutineScope {
            job.value?.let {
                cancelJobUseCase.invoke(it)
            }
        }
    }

    fun confirmJob() {
        if(job.value == null)
            throw Exception()

        val job = job.value ?: Job()

        val oldConfirmed = job.confirmed
        job.confirmed = true

        try {
            runBlocking {
                // While the job is non-null this is the same object whose confirmed flag was just
                // set, so the server gets the new value.
                JobRepository.confirm(this@JobViewModel.job.value ?: Job())
            }
        } catch (e: Exception) {
            job.confirmed = oldConfirmed
            throw e
        }

        JobDao.update(job)

        this.job.postValue(job)
    }

    fun preCheckInJob() {
        val job = job.value!!

        val oldPreCheckInAt = job.preCheckInAt
        job.preCheckInAt = Date()

        try {
            runBlocking {
                JobRepository.preCheckIn(this@JobViewModel.job.value!!)
            }
        } catch (e: Exception) {
            job.preCheckInAt = oldPreCheckInAt
            throw e
        }

        JobDao.update(job)

        this.job.postValue(job)
    }

    suspend fun checkInJob(checkInHoldbackType: String?, checkInHoldbackDetail: String?) {
        // A null job does nothing; a result that is neither Success nor Failure leaves the job
        // unchanged.
        job.value?.let {
            val result = checkInUseCase.invoke(it, checkInHoldbackType, checkInHoldbackDetail)
            if(result is PfzNetworkResult.Success)
                job.postValue(result.value)
            else if(result is PfzNetworkResult.Failure)
                throw Exception(result.value.message)
        }
    }

    suspend fun checkOutJob() {
        job.value?.let {
            val result = checkOutUseCase.invoke(it)
            if(result is PfzNetworkResult.Success)
                job.postValue(result.value)
            else if(result is PfzNetworkResult.Failure)
                throw Exception(result.value.message)
        }
    }

    /* -------------------------------------------- Cancellation -------------------------------------------- */

    private val _message = MutableLiveData<String>()
    /**
     * Exposes only a read-only view; the value can be null when no fee window matches.
     */
    val cancelMessage: LiveData<String> = _message

    /**
     * The first matching window wins, checked from earliest to latest. Posts null when no window
     * matches. Example: job at 09:00 on the 15th with payout 120. From 10:00 to 20:00 on the 14th
     * the fee is the first penalty. From 20:00 to midnight it is the second penalty. On the 15th,
     * more than 180 minutes before start, the fee is 60. Within 180 minutes, it is 60 with the
     * no-show text.
     */
    fun getCancelMessage() {
        val job: Job = job.value ?: return

        val message = when {
            betweenYesterday10and20Hours(job) -> {
                val fee = RemoteConfigHelper.firstPenaltyValue
                val feeString = FormatHelper.doubleToDoubleCurrency(fee)
                getString(R.string.job_cancel_yesterday, feeString)
            }
            betweenYesterday20and24Hours(job) -> {
                val fee = RemoteConfigHelper.secondPenaltyValue
                val feeString = FormatHelper.doubleToDoubleCurrency(fee)
                getString(R.string.job_cancel_yesterday, feeString)
            }
            betweenJobDayAnd3Hours(job) -> {
                val fee = job.payout / 2
                val feeString = FormatHelper.doubleToDoubleCurrency(fee)
                getString(R.string.job_cancel_job_penalty, feeString)
            }
            lessThan3Hours(job) -> {
                val fee = job.payout / 2
                val feeString = FormatHelper.doubleToDoubleCurrency(fee)
                getString(R.string.job_cancel_job_penalty_no_show, feeString)
            }
            else -> null
        }

        // postValue lets this run off the main thread; null is posted too.
        _message.postValue(message)
    }

    /**
     * Cancellation check methods
     */
    private fun betweenYesterday10and20Hours(job: Job): Boolean {
        val tomorrow10 = DateTime(job.date).minusDays(1)
        // 10:00 on the calendar day before the job, in the default time zone; Interval includes
        // its start and excludes its end.
        val yesterday10 = DateTime(tomorrow10.year, tomorrow10.monthOfYear, tomorrow10.dayOfMonth, 10, 0)
        val yesterday20 = DateTime(tomorrow10.year, tomorrow10.monthOfYear, tomorrow10.dayOfMonth, 20, 0)
        return Interval(yesterday10, yesterday20).contains(DateTime.now())
    }

    private fun betweenYesterday20and24Hours(job: Job): Boolean {
        val tomorrow20 = DateTime(job.date).minusDays(1)
        val yesterday20 = DateTime(tomorrow20.year, tomorrow20.monthOfYear, tomorrow20.dayOfMonth, 20, 0)
        // Midnight at the start of the job's own day, so the window ends just before that day
        // begins.
        val yesterday24 = tomorrow20.plusDays(1).withTimeAtStartOfDay()
        return Interval(yesterday20, yesterday24).contains(DateTime.now())
    }

    private fun betweenJobDayAnd3Hours(job: Job): Boolean {
        val threeHoursLess = DateTime.now()
        val jobDay = DateTime(job.date)
        val threeHours = Minutes.minutes(180)
        // Needs the same calendar date and strictly more than 180 minutes left. Job at 15:00: at
        // 11:00 it is 240 minutes, so true; at 12:00 it is exactly 180, so false.
        return jobDay.toLocalDate() == threeHoursLess.toLocalDate() &&
                Minutes.minutesBetween(threeHoursLess, jobDay).isGreaterThan(threeHours)
    }

    private fun lessThan3Hours(job: Job): Boolean {
        val threeHoursLess = DateTime.now()
        val jobDay = DateTime(job.date)
        val threeHours = Minutes.minutes(180)
        // At 12:00 for a 15:00 job the 180 minutes match here, and a start already past gives
        // negative minutes, which also match.
        return Minutes.minutesBetween(threeHoursLess, jobDay).compareTo(threeHours) <= 0
    }

    private fun isExpress(job: Job): Boolean {
        return job.service == "express_cleaning"
    }

    /**
     * Returns null when no context is available; with a parameter it uses the formatted getString
     * overload.
     */
    private fun getString(resId: Int, parameter: String? = null): String? {
        return if(parameter == null)
            TaskerApp.context()?.getString(resId)
        else
            TaskerApp.context()?.getString(resId, parameter)
    }

    suspend fun anyOrderItemWithNoPhoto(): Boolean {
        val job = job.value ?: return false
        val orderItems = job.orderItems ?: return false

        for(orderItem in orderItems) {
            // Each order item is mapped to a UI model carrying the job id so the photo count can
            // be looked up.
            val uiModel = OrderItemUIModel().mapFrom(orderItem).also {
                it.jobId = job.id ?: ""
            }
            val count = PhotoRepository.getPhotosCount(uiModel)
            // Returns at the first item with no photos; no job, no items or all items photographed
            // give false.
            if(count <= 0) {
                return true
            }
        }

        return false
    }

}
