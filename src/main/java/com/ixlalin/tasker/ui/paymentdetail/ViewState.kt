/*
 * Models the payment-detail screen as a closed set of states, so a `when` over them can be
 * exhaustive; objects carry no data, data classes carry what rendering needs.
 */
package com.ixlalin.tasker.ui.paymentdetail

import com.ixlalin.tasker.data.local.Entry

sealed class ViewState {

    object Loading : ViewState()

    object SetupErrorScreen : ViewState()

    object SetupEmptyEntries : ViewState()

    data class SetupScreen(val list: List<Entry>,
                           val toolbarTitle: String?,
                           val entryPaymentTextId: Int) : ViewState()

    data class SetupTextInScreen(
        val amountValue: String,
        val entriesCommentTextId: Int) : ViewState()

    /**
     * The date is nullable, so the dialog must cope with none.
     */
    data class OpenDialogRejectedEntries(val paymentDate: String?) : ViewState()

    object ShowButtonResolveEntries : ViewState()
}
