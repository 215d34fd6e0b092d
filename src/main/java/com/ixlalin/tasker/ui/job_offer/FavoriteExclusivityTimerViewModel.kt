/*
 * Counts down the seconds left until a job's exclusivity ends and publishes them to observers.
 * checkJobTimer reads the offer's current job once, then a one-second ticker drives checkTimer.
 * checkTimer emits the remaining seconds on every tick, emits 0 once time is up, and cancels the
 * launched coroutine when the end time passes or is null.
 */
package com.ixlalin.tasker.ui.job_offer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.data.OfferRepository
import com.ixlalin.tasker.data.local.Job
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class FavoriteExclusivityTimerViewModel(
    private val repository: OfferRepository
) : ViewModel() {
    /**
     * With no replay or buffer, ticks emitted while nothing collects are dropped.
     */
    private val _timerSecond = MutableSharedFlow<Long>()
    val timerSeconds: SharedFlow<Long> = _timerSecond

    fun checkJobTimer(offerId: String) = viewModelScope.launch(Dispatchers.Default) {
        val job = repository.getById(offerId).value?.job
        if (job != null) {
            tickerFlow(1.toDuration(DurationUnit.SECONDS)).collectLatest {
                // Here this is the launched coroutine's scope, so cancelling it stops the ticker
                // loop.
                checkTimer(job, this)
            }
        } else cancel()
    }

    private suspend fun checkTimer(job: Job, coroutineScope: CoroutineScope) {
        val exclusivityEndAt = job.exclusivityEndAt
        if (exclusivityEndAt == null) {
            coroutineScope.cancel()
        } else {
            val diff = exclusivityEndAt.time - Date().time
            // Truncates toward zero, e.g. 90,500 ms left gives 90 seconds.
            val timer = TimeUnit.MILLISECONDS.toSeconds(diff)

            if (timer > 0)
                _timerSecond.emit(timer)
            else {
                _timerSecond.emit(0)
                coroutineScope.cancel()
            }
        }
    }

    private fun tickerFlow(period: Duration) = flow {
        emit(Unit)
        while (true) {
            delay(period)
            emit(Unit)
        }
    }
}
