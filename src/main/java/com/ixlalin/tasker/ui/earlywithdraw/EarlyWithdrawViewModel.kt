/*
 * Drives the early withdraw screen by turning each ViewAction into ViewState emissions on _state,
 * each inside a coroutine in viewModelScope. Init emits Loading and loads the on-demand entries.
 * It then emits either SetupScreen, with the entries and their credit-minus-debit balance, or
 * EmptyScreen. The two click actions only emit dialog states.
 */
package com.ixlalin.tasker.ui.earlywithdraw

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.local.isCredit
import com.ixlalin.tasker.data.local.isDebit
import com.ixlalin.tasker.domain.usecase.GetEntriesUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.base.BaseViewModel
import kotlinx.coroutines.launch

class EarlyWithdrawViewModel(
    private val getEntries: GetEntriesUseCase
) : BaseViewModel<ViewAction, ViewState>() {

    companion object {
        /**
         * Payment id given to GetEntriesUseCase when the entries are loaded.
         */
        const val PAYMENT_ID_ON_DEMAND = "on_demand"
    }

    override fun dispatchViewAction(viewAction: ViewAction) {
        when(viewAction) {
            is ViewAction.Init -> handleInit()
            is ViewAction.KnowBenefitClick -> handleKnowBenefitClick()
            is ViewAction.EarlyWithdrawClick -> handleEarlyWithdrawClick()
        }
    }

    private fun handleEarlyWithdrawClick() {
        viewModelScope.launch {
            _state.emit(ViewState.Loading)
            _state.emit(ViewState.OpenDialogValuesAvailable)
        }
    }

    private fun handleKnowBenefitClick() {
        viewModelScope.launch {
            _state.emit(ViewState.OpenDialogKnowBenefit)
        }
    }

    private fun handleInit() {
        viewModelScope.launch {
            _state.emit(ViewState.Loading)

            val queryResult = getEntries.invoke(PAYMENT_ID_ON_DEMAND)

            // A successful but empty list maps to EmptyScreen, and so does a Failure; a result of
            // neither type emits nothing after Loading.
            if (queryResult is PfzNetworkResult.Success) {
                val result = queryResult.value
                val screenState = if (result.isNotEmpty()) ViewState.SetupScreen(
                    entries = queryResult.value,
                    amount = getValueAmount(result)
                ) else ViewState.EmptyScreen

                _state.emit(screenState)
            }

            if (queryResult is PfzNetworkResult.Failure) {
                //Exception de rede: queryResult.value
                _state.emit(ViewState.EmptyScreen)
            }
        }
    }

    /**
     * Adds up the amounts of credit entries and subtracts the amounts of debit entries, counting a
     * null amount as 0 and ignoring entries that are neither. For example, credits of 100 and 50
     * with one debit of 30 give 120.0.
     */
    private fun getValueAmount(entries: List<Entry>) : Double {
        val total : Double

        val credits = entries.filter {
            it.isCredit
        }.sumOf { (it.amount ?: 0F).toDouble() }

        val debits = entries.filter{
            it.isDebit
        }.sumOf { (it.amount ?: 0F).toDouble() }

        total = credits - debits

        return total
    }

}
