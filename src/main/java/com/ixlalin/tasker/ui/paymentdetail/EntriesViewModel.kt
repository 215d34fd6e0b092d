/*
 * Drives a payment detail screen: dispatchViewAction routes each action to a handler, and each
 * handler runs in viewModelScope and emits ViewState values into _state. Init must come first,
 * because it sets the lateinit paymentHistoryItem that every later handler reads; reading it
 * before Init throws. Fetching calls the use case with the item's paymentEntryId. On success it
 * emits the list screen, then looks up the stored entry by the same id and emits its amount and
 * state text. Rejected items also get a dialog and a resolve button.
 */
package com.ixlalin.tasker.ui.paymentdetail

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.local.daos.Dao
import com.ixlalin.tasker.data.model.PaymentHistoryItem
import com.ixlalin.tasker.data.model.PaymentHistoryStatus
import com.ixlalin.tasker.domain.usecase.GetEntriesUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.base.BaseViewModel
import com.ixlalin.tasker.util.helper.FormatHelper
import kotlinx.coroutines.launch

class EntriesViewModel(
    private val getEntriesUseCase: GetEntriesUseCase,
    private val entryDao: Dao<Entry>
) : BaseViewModel<ViewAction, ViewState>() {
    lateinit var paymentHistoryItem: PaymentHistoryItem

    /**
     * Maps a stored payoutState string to its description text; any other state, or a missing
     * entry, falls back to payment_no_info.
     */
    private val stateResources = hashMapOf(
        "full" to R.string.payment_state_current_description,
        "accepted" to R.string.payment_state_accepted_description,
        "processing" to R.string.payment_state_processing_description,
        "rejected" to R.string.payment_state_rejected_description,
    )

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.Init -> handleInit(viewAction.paymentHistoryItem)
            ViewAction.GetListEntriesService -> handleGetListEntriesService()
            ViewAction.ShowDialogRejectedEntries -> handleShowDialogRejectedEntries()
        }
    }

    private fun handleInit(paymentHistoryItem: PaymentHistoryItem) {
        this.paymentHistoryItem = paymentHistoryItem
        // Init also runs the rejected check, so a rejected item shows its dialog without a
        // separate action.
        handleShowDialogRejectedEntries()
    }

    private fun handleShowDialogRejectedEntries() {
        viewModelScope.launch {
            // Only REJECTED items emit anything; every other status returns without emitting.
            if (paymentHistoryItem.status != PaymentHistoryStatus.REJECTED) return@launch
            val date = paymentHistoryItem.date

            // The dialog is emitted before the button, so collectors receive them in that order.
            _state.emit(ViewState.OpenDialogRejectedEntries(date))
            _state.emit(ViewState.ShowButtonResolveEntries)
        }
    }

    private fun handleGetListEntriesService() {
        viewModelScope.launch {
            getRelatedEntries()
        }
    }

    private suspend fun getRelatedEntries() {
        // Failure ends at the error screen; Success passes both the list and the same id on.
        when (val result = getEntriesUseCase(paymentHistoryItem.paymentEntryId)) {
            is PfzNetworkResult.Success -> onSuccessRequest(result.value, paymentHistoryItem.paymentEntryId)
            is PfzNetworkResult.Failure -> _state.emit(ViewState.SetupErrorScreen)
        }
    }

    private suspend fun getPaymentEntryById(paymentEntryId: String) {
        val entry = entryDao.find(paymentEntryId)
        // A missing entry or a null amount passes null to the formatter.
        val value = FormatHelper.doubleToDoubleCurrency(entry?.amount?.toDouble())
        // For example, payoutState "accepted" picks payment_state_accepted_description, while an
        // unknown string or a null entry picks payment_no_info.
        val stateText = stateResources[entry?.payoutState] ?: R.string.payment_no_info
        _state.emit(
            ViewState.SetupTextInScreen(
                amountValue = value,
                entriesCommentTextId = stateText
            )
        )
    }

    private suspend fun onSuccessRequest(entries: List<Entry>, paymentEntryId: String) {
        // For an empty list, SetupEmptyEntries is emitted and the database lookup is skipped.
        if (entries.any()) {
            _state.emit(
                ViewState.SetupScreen(
                    list = entries,
                    toolbarTitle = getToolbarText(entries.last()),
                    entryPaymentTextId = getEntryPaymentTextRes(entries.last())
                )
            )
            // The lookup runs only after SetupScreen has been emitted, so the amount text follows
            // the list.
            getPaymentEntryById(paymentEntryId)
        } else {
            _state.emit(ViewState.SetupEmptyEntries)
        }
    }

    private fun getEntryPaymentTextRes(lastEntry: Entry): Int {
        // Only the last entry in the list decides this label: parentEntryId "full" selects
        // payment_amount_receivable_title, and any other value selects total_receivable.
        return if (lastEntry.parentEntryId == "full") R.string.payment_amount_receivable_title
        else R.string.total_receivable
    }

    private fun getToolbarText(lastEntry: Entry): String? {
        // Returns a null title for "full"; otherwise the title embeds the item's date.
        return if (lastEntry.parentEntryId == "full") null
        else String.format("Fatura de %s", paymentHistoryItem.date)
    }
}
