/*
 * Turns job-timer events from the use case into view states for the timer dialog. Init registers
 * the listener, stores the job id and runs a first check. CheckTimer repeats the check inside
 * viewModelScope. Each listener callback emits one matching ViewState into _state. The listener is
 * removed in onCleared, so it stays registered for the view model's lifetime.
 */
package com.ixlalin.tasker.ui.job_offer.job.dialog.timer

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.domain.usecase.JobTimerListener
import com.ixlalin.tasker.domain.usecase.JobTimerUseCase
import com.ixlalin.tasker.util.base.BaseViewModel
import kotlinx.coroutines.launch

class JobTimerViewModel(
    val jobTimer: JobTimerUseCase,
) : BaseViewModel<ViewAction, ViewState>() {

    /**
     * Stays null until Init; while null, a CheckTimer still launches a coroutine, but that
     * coroutine does nothing.
     */
    private var jobId: String? = null

    /**
     * Held as one instance so that onCleared passes the same object to removeListener that Init
     * passed to addListener.
     */
    val listener: JobTimerListener =
        object : JobTimerListener {
            override suspend fun onTimeIsOver() {
                _state.emit(ViewState.TimeIsOverScreen)
            }

            override suspend fun onUpdateTimer(
                diffInMinutes: Int,
                progress: Int,
            ) {
                // diffInMinutes becomes UpdateTimer.minutePending.
                _state.emit(ViewState.UpdateTimer(diffInMinutes, progress))
            }

            override suspend fun onChangeColor() {
                _state.emit(ViewState.ChangeTintColorTimer)
            }

            override suspend fun onTaskerDismissedFromJob() {
                _state.emit(ViewState.TaskerDismissedFromJob)
            }

            override suspend fun onTaskerConfirmedForService() {
                _state.emit(ViewState.TaskerConfirmedForJob)
            }
        }

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.Init -> handleInit(viewAction.jobId)
            is ViewAction.CheckTimer -> handleCheckTimer()
        }
    }

    private fun handleInit(jobId: String?) {
        jobTimer.addListener(listener)
        // Must be set before handleCheckTimer, which reads jobId inside its coroutine.
        this.jobId = jobId
        handleCheckTimer()
    }

    private fun handleCheckTimer() {
        viewModelScope.launch {
            // jobId is read when the coroutine runs, not when it is launched.
            jobId?.let { jobTimer.checkJobTimer(it) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        jobTimer.removeListener(listener)
    }
}
