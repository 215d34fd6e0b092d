/*
 * Actions the payment detail view model handles; Init must be dispatched first.
 */
package com.ixlalin.tasker.ui.paymentdetail

import com.ixlalin.tasker.data.model.PaymentHistoryItem

sealed class ViewAction {
    data class Init(val paymentHistoryItem: PaymentHistoryItem) : ViewAction()
    object GetListEntriesService : ViewAction()
    object ShowDialogRejectedEntries : ViewAction()
}
