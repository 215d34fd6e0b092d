/*
 * Turns check-in and check-out actions from a confirmation dialog into use-case calls and reports
 * each outcome as a view state. dispatchViewAction routes an action to its handler, which launches
 * a coroutine, awaits the network result and emits Dismiss on success or ShowError on failure
 * through the inherited _state.
 */
package com.ixlalin.tasker.ui.job_offer.job.dialog.confirm

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.domain.usecase.CheckInJobUseCase
import com.ixlalin.tasker.domain.usecase.CheckOutJobUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.base.BaseViewModel
import kotlinx.coroutines.launch

class JobConfirmCiCoViewModel (private val checkOutJob: CheckOutJobUseCase,
                                private val checkInJob: CheckInJobUseCase
) : BaseViewModel<ViewAction, ViewState>() {

        override fun dispatchViewAction(viewAction: ViewAction) {
            // Each ViewAction subclass has its own branch here, so a new action needs one too.
            when (viewAction) {
                is ViewAction.MadeCheckIn -> handleMadeCheckIn(viewAction.job)
                is ViewAction.MadeCheckOut -> handleMadeCheckOut(viewAction.job)

            }
        }

        private fun handleMadeCheckOut(job: Job) {
            // Launched in viewModelScope, so the call is cancelled and nothing is emitted once the
            // ViewModel is cleared.
            viewModelScope.launch {
                val result = checkOutJob(job)
                if (result is PfzNetworkResult.Success){
                    result.value
                    _state.emit(ViewState.Dismiss)
                }
                // Only Success and Failure results lead to an emitted state.
                if (result is PfzNetworkResult.Failure){
                    result.value
                    _state.emit(ViewState.ShowError)
                }
            }
        }

        private fun handleMadeCheckIn(job: Job) {
            viewModelScope.launch {
                // Check-in passes null for both further arguments.
                val result = checkInJob(job,null,null)
                if (result is PfzNetworkResult.Success){
                    result.value
                    _state.emit(ViewState.Dismiss)
                }
                if (result is PfzNetworkResult.Failure){
                    result.value
                    _state.emit(ViewState.ShowError)
                }
            }
        }

}
