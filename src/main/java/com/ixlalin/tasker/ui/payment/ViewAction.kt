package com.ixlalin.tasker.ui.payment

/**
 * Actions for PaymentsViewModel.dispatchViewAction; each one launches its own coroutine.
 */
sealed class ViewAction {
    /**
     * Responsible pelo o load inicial da lista de pagamentos.
     */
    object GetPaymentEntriesList : ViewAction()

    /**
     * Responsible por abrir a página de how it work.
     */
    object ClickHowItWorkWidget : ViewAction()
}
