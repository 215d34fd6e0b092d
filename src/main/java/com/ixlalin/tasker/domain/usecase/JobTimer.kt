/*
 * Polls a job's check-in countdown once a minute and notifies the registered listeners. Each tick
 * reloads the job and reports confirmation, dismissal, time over, or the minutes left with a
 * progress percentage.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.JobRepository
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.util.extension.plusMinute
import com.ixlalin.tasker.util.helper.DateHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class JobTimer : JobTimerUseCase {

    private val MAX_TIME = 31
    /**
     * Copy-on-write lets listeners be added or removed while a tick iterates.
     */
    private var listeners = CopyOnWriteArrayList<JobTimerListener>()

    override fun addListener(listener: JobTimerListener) {
        this.listeners.add(listener)
    }

    override fun removeListener(listener: JobTimerListener) {
        this.listeners.remove(listener)
    }

    override suspend fun checkJobTimer(jobId: String) {
        // Suspends until the caller is cancelled; collectLatest cancels an unfinished check when
        // the next tick arrives.
        tickerFlow(1.toDuration(DurationUnit.MINUTES)).collectLatest {
            checkTimer(jobId)
        }
    }

    suspend fun checkTimer(jobId: String) {
        // Stops when the job isn't loaded or has no check-in.
        val job = JobRepository.getById(jobId).value ?: return
        val checkInAt = job.checkInAt ?: return
        val limitTime = checkInAt.plusMinute(MAX_TIME)
        val diffInMinutes = DateHelper.diffInMinutes(limitTime, DateTime.now().toDate()).toInt()
        // checkInAt is already non-null here, so this only tests checkInHoldback.
        val isTaskerInTheStartingLine = job.checkInHoldback == null && job.checkInAt != null

        if (isTaskerInTheStartingLine) {
            listeners.forEach { it.onTaskerConfirmedForService() }
            return
        }

        if (diffInMinutes <= 0) {
            if (isDismissedFromJob(job)) {
                listeners.forEach { it.onTaskerDismissedFromJob() }
            } else {
                listeners.forEach { it.onTimeIsOver() }
            }
            return
        }

        // Example: 10 minutes left gives (1 - 10/31) * 100 = 67.7, so progress is 68.
        listeners.forEach { it.onUpdateTimer(diffInMinutes, getProgress(diffInMinutes)) }

        // Only 1 to 5 can reach here, since zero or less returned above.
        if (diffInMinutes in 0..5) listeners.forEach { it.onChangeColor() }
    }

    private fun isDismissedFromJob(job: Job): Boolean = job.checkOutAt != null && job.checkInAt != null && job.checkInHoldback != null

    private fun getProgress(diffInMinutes: Int) = ((1 - (diffInMinutes / MAX_TIME.toDouble())) * 100).roundToInt()

    /**
     * Emits at once, then again after each period.
     */
    private fun tickerFlow(period: Duration) = flow {
        while (true) {
            emit(Unit)
            delay(period)
        }
    }
}
