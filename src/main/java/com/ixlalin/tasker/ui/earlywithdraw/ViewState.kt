/*
 * Screen states emitted by EarlyWithdrawViewModel; only SetupScreen carries data, namely the entry
 * list and its credit-minus-debit balance.
 */
package com.ixlalin.tasker.ui.earlywithdraw

import com.ixlalin.tasker.data.local.Entry

sealed class  ViewState {

    data class SetupScreen(
        val entries: List<Entry>,
        val amount: Double
    ) : ViewState()

    object Loading : ViewState()
    object EmptyScreen : ViewState()
    object OpenDialogKnowBenefit : ViewState()
    object OpenDialogValuesAvailable : ViewState()
}
