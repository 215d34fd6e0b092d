/*
 * Handles the future earnings list screen's one action by loading earnings and emitting states
 * through the inherited _state. It shows a presentation message on first access and offers the
 * news dialog after a successful load when all three conditions allow it.
 */
package com.ixlalin.tasker.ui.futureearnings.list

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.data.model.FutureEarningsResponse
import com.ixlalin.tasker.domain.usecase.GetFlagFirstAccessFutureEarningsUseCase
import com.ixlalin.tasker.domain.usecase.GetFutureEarningsUseCase
import com.ixlalin.tasker.domain.usecase.GetHasViewedEarnMoreNewsDialogUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoryUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import com.ixlalin.tasker.util.base.BaseViewModel
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import kotlinx.coroutines.launch

class FutureEarningsViewModel(
    private val getFutureEarnings: GetFutureEarningsUseCase,
    private val flagMessageFirstAccessFutureEarnings: GetFlagFirstAccessFutureEarningsUseCase,
    private val getHasViewedEarnMoreNewsDialog: GetHasViewedEarnMoreNewsDialogUseCase,
    private val remoteConfigFirebase: RemoteConfigFirebase,
    private val getTaskerCategory: GetTaskerCategoryUseCase
) : BaseViewModel<ViewAction, ViewState>() {
    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.GetFutureEarnings -> handleGetFutureEarnings()
        }
    }

    /**
     * The first-access check runs in its own coroutine and is not awaited before the load starts.
     * The dialog check runs only after SetupScreen is emitted for a Success result, so any other
     * result shows neither the screen data nor the dialog.
     */
    private fun handleGetFutureEarnings() {
        viewModelScope.launch {
            verifyFirstAccess()
            val result = getFutureEarnings()
            if (result is PfzNetworkResult.Success) {
                _state.emit(ViewState.SetupScreen((result.value as FutureEarningsResponse).data))
                verifyEarnMoreInFlow()
            }
        }
    }

    private fun verifyEarnMoreInFlow() {
        viewModelScope.launch {
            // All conditions are evaluated before being combined
            val availableFutureEarningsIsEnabled = remoteConfigFirebase.availableFutureEarningsIsEnabled()
            val hasNotViewedNewsDialog = !getHasViewedEarnMoreNewsDialog.flag
            // Any category other than BRONZE and UNCATEGORIZED qualifies; for example, a BRONZE
            // tasker fails here, so no dialog is emitted even when the other two conditions hold.
            val isCategoryEligible =
                getTaskerCategory() != IndexLevelUIModel.BRONZE && getTaskerCategory() != IndexLevelUIModel.UNCATEGORIZED

            if (availableFutureEarningsIsEnabled && hasNotViewedNewsDialog && isCategoryEligible) {
                _state.emit(ViewState.ShowNewsDialog)
            }
        }
    }

    private fun verifyFirstAccess() {
        viewModelScope.launch {
            // The flag is cleared after the emit, so the message appears once and later calls emit
            // nothing.
            if (flagMessageFirstAccessFutureEarnings.flag) {
                _state.emit(ViewState.ShowPresentationMessage)
                flagMessageFirstAccessFutureEarnings.flag = false
            }
        }
    }
}
