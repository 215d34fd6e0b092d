/*
 * States emitted to the dialog: a loading marker, a generic error, one navigation per request
 * outcome, and one text choice per category, with unscored and uncategorized sharing a state.
 */
package com.ixlalin.tasker.ui.earlywithdraw.dialogs.success.valuesavailable

sealed class ViewState {
    object Loading: ViewState()
    object NavigateSuccessDialog: ViewState()
    object NavigateInsufficientBalanceDialog: ViewState()
    object NavigateIrregularStatementDialog: ViewState()
    object NavigateUncheckedBankAccountDialog: ViewState()
    object NavigateUnpermittedWithdrawEarlyDialog: ViewState()
    object ShowError: ViewState()
    object SetTextUncategorizedCategory: ViewState()
    object SetTextGoldCategory: ViewState()
    object SetTextSilverCategory: ViewState()
    object SetTextBronzeCategory: ViewState()
}
