/*
 * Turns a reschedule request from the job details tab into a call to the reschedule use case, run
 * on the view-model scope. It then emits a success state carrying the returned job, or a failure
 * state.
 */
package com.ixlalin.tasker.ui.job_offer.tabs.detailsinfo

import androidx.lifecycle.viewModelScope

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.domain.usecase.RescheduleJobUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.base.BaseViewModel

import java.util.Date

import kotlinx.coroutines.launch

class TabsJobDetailsInfoViewModel(
    private val rescheduleJob: RescheduleJobUseCase
) : BaseViewModel<ViewAction, ViewState>() {
    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.Reschedule -> handleReschedule(viewAction.job, viewAction.newDate)
        }
    }

    private fun handleReschedule(job: Job, newDate: Date) {
        viewModelScope.launch {
            val rescheduleResult = rescheduleJob(job, newDate)

            if (rescheduleResult is PfzNetworkResult.Success) {
                _state.emit(ViewState.RescheduledSuccess(rescheduleResult.value))
            }

            // A result that is neither Success nor Failure emits no state, so the view gets no
            // update.
            if (rescheduleResult is PfzNetworkResult.Failure) {
                _state.emit(ViewState.RescheduledFailure)
            }
        }
    }
}
