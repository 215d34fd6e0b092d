/*
 * Drives a dialog from two actions, turning them into view states emitted on the shared _state
 * from BaseViewModel. Init looks up the tasker category and emits the matching text state.
 * SendRequest emits Loading, calls the on-demand request, and then emits a navigation or error
 * state based on the result. Each handler runs in its own coroutine on viewModelScope, so states
 * from one handler arrive in the order emitted, but the two handlers are not ordered against each
 * other.
 */
package com.ixlalin.tasker.ui.earlywithdraw.dialogs.success.valuesavailable

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.data.model.UnavailableMotives
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoryUseCase
import com.ixlalin.tasker.domain.usecase.RequestOnDemandUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import com.ixlalin.tasker.util.base.BaseViewModel
import kotlinx.coroutines.launch

class ValuesAvailableDialogViewModel(private val requestOnDemand:RequestOnDemandUseCase,
                                     private val getTaskerCategory: GetTaskerCategoryUseCase
): BaseViewModel<ViewAction, ViewState>() {
    override fun dispatchViewAction(viewAction: ViewAction) {
        when(viewAction){
            is ViewAction.SendRequest -> handleSendRequest()
            is ViewAction.Init -> handleInit()
        }
    }

    private fun handleInit() {
      viewModelScope.launch {
          _state.emit(
            when(getTaskerCategory.invoke()){
                  // UNSCORED and UNCATEGORIZED share one text state; with no else branch in this
                  // expression, any new category value must be handled here or this will not
                  // compile.
                  IndexLevelUIModel.UNSCORED,
                  IndexLevelUIModel.UNCATEGORIZED ->{
                      ViewState.SetTextUncategorizedCategory
                  }
                  IndexLevelUIModel.BRONZE ->{
                      ViewState.SetTextBronzeCategory
                  }
                  IndexLevelUIModel.SILVER ->{
                      ViewState.SetTextSilverCategory
                  }
                  IndexLevelUIModel.GOLD ->{
                      ViewState.SetTextGoldCategory
                  }
            }
          )
      }
    }

    private fun handleSendRequest() {
        viewModelScope.launch {
            // Loading goes out before the suspending call so the view can show progress until a
            // result state replaces it.
            _state.emit(ViewState.Loading)

                val response = requestOnDemand.invoke()

                if (response is PfzNetworkResult.Success) {
                    val value = response.value
                    // A Success response can still carry a refusal; the success flag inside the
                    // data separates approval from a motive-driven dialog.
                    if (value.data.success){
                        _state.emit(ViewState.NavigateSuccessDialog)
                    }else{
                        // Only the first failure motive decides which dialog is shown
                        _state.emit(
                            when(getUnavailableMotivesEnum(value.data.failureMotives.firstOrNull()?:"")){
                                // An empty motive list becomes "" and then NOTHING, which falls to
                                // the else branch; for example, failureMotives = [] shows the
                                // unchecked-bank-account dialog, as does "unchecked_bank_account".
                                UnavailableMotives.UNPERMITTED_WITHDRAW -> ViewState.NavigateUnpermittedWithdrawEarlyDialog
                                UnavailableMotives.INSUFFICIENT_BALANCE -> ViewState.NavigateInsufficientBalanceDialog
                                UnavailableMotives.IRREGULAR_STATEMENT -> ViewState.NavigateIrregularStatementDialog
                                else -> ViewState.NavigateUncheckedBankAccountDialog
                            }
                        )
                    }
                }

                // Every Failure maps to the same generic error, whatever it contains.
                if (response is PfzNetworkResult.Failure) {
                    _state.emit(ViewState.ShowError)
                }
        }
    }

    /**
     * Matches exact lowercase strings only, so a difference in case or spelling maps to NOTHING.
     */
    private fun getUnavailableMotivesEnum(unavailableMotives: String): UnavailableMotives {
        return when(unavailableMotives){
            "insufficient_balance" -> UnavailableMotives.INSUFFICIENT_BALANCE
            "unchecked_bank_account" -> UnavailableMotives.UNCHECKED_BANK_ACCOUNT
            "unpermitted_withdraw"-> UnavailableMotives.UNPERMITTED_WITHDRAW
            "irregular_statement"-> UnavailableMotives.IRREGULAR_STATEMENT
            else -> UnavailableMotives.NOTHING
        }
    }
}
