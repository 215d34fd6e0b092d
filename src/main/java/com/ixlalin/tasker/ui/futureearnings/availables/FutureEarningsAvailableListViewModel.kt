/*
 * Loads the offers available for one payout date and turns the outcome into a single screen state.
 * An Init action starts a coroutine in viewModelScope that calls the use case, then emits
 * SetupScreen for a non-empty list, SetupEmptyMessage for an empty one, or SetupErrorMessage on
 * failure.
 */
package com.ixlalin.tasker.ui.futureearnings.availables

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.domain.usecase.GetAvailableOffersForPayoutDateUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.base.BaseViewModel
import kotlinx.coroutines.launch

class FutureEarningsAvailableListViewModel(
    private val getAvailableOffersForPayoutDate: GetAvailableOffersForPayoutDateUseCase,
) : BaseViewModel<ViewAction, ViewState>() {

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.Init -> handleInit(viewAction.payoutDate)
        }
    }

    private fun handleInit(payoutDate: String) {
        viewModelScope.launch {
            // Each Init starts a new request, so sending it twice emits two states.
            when (val result = getAvailableOffersForPayoutDate(payoutDate)) {
                is PfzNetworkResult.Success -> {
                    val list = result.value
                    // An empty success gets its own message instead of an empty list screen.
                    if(list.isNotEmpty()){
                        _state.emit(ViewState.SetupScreen(list))
                    }else{
                        _state.emit(ViewState.SetupEmptyMessage)
                    }
                }
                is PfzNetworkResult.Failure -> _state.emit(ViewState.SetupErrorMessage)
            }
        }
    }
}
