/*
 * Loads deals when it receives Init and emits one ViewState into the inherited _state, inside
 * viewModelScope. A non-empty list becomes SetupScreen with the list and its summed amount. An
 * empty list and any network failure both become EmptyScreen, so the screen shows the same thing
 * for both.
 */
package com.ixlalin.tasker.ui.deal

import androidx.lifecycle.viewModelScope

import com.ixlalin.tasker.data.local.Deal
import com.ixlalin.tasker.domain.usecase.GetDealsUseCase
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.base.BaseViewModel

import kotlinx.coroutines.launch

class DealsViewModel(
    private val getDeals: GetDealsUseCase,
) : BaseViewModel<ViewAction, ViewState>() {

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            ViewAction.Init -> handleInit()
        }
    }

    private fun handleInit() {
        viewModelScope.launch {
            when (val result = getDeals()) {
                is PfzNetworkResult.Success -> {
                    val data = result.value
                    _state.emit(
                        if (data.isNotEmpty()) ViewState.SetupScreen(data, data.getValueAmount())
                        else ViewState.EmptyScreen
                    )
                }
                is PfzNetworkResult.Failure -> {
                    val error: PfzError = result.value
                    _state.emit(ViewState.EmptyScreen)
                }
            }
        }
    }

    /**
     * Adds up each deal's amount starting from 0.0. For example, amounts 10.0 and 2.5 give 12.5.
     * An empty list would give 0.0, but handleInit only calls this on a non-empty list.
     */
    private fun List<Deal>.getValueAmount(): Double {
        var amount = 0.0
        this.forEach {
            amount += it.amount
        }
        return amount
    }
}
