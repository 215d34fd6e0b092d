/*
 * Builds the payments screen state. A load action fetches payment entries and then deals, and the
 * combined results become one ordered list of payment items, an empty layout or an error screen.
 * Deals are kept in a field so the discount item can sum them while the list is built. The
 * how-it-works action instead emits a web page URL read from remote config.
 */
package com.ixlalin.tasker.ui.payment

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.data.local.Deal
import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.local.isFuture
import com.ixlalin.tasker.data.local.isFull
import com.ixlalin.tasker.data.local.isHistoryEntry
import com.ixlalin.tasker.data.local.isOnDemand
import com.ixlalin.tasker.data.local.toPaymentHistoryItem
import com.ixlalin.tasker.data.model.AmountDiscount
import com.ixlalin.tasker.data.model.AmountReceivable
import com.ixlalin.tasker.data.model.EarlyWithdraw
import com.ixlalin.tasker.data.model.FutureEarnings
import com.ixlalin.tasker.data.model.HowItWorksPayment
import com.ixlalin.tasker.data.model.PaymentHistory
import com.ixlalin.tasker.data.model.PaymentHistoryItem
import com.ixlalin.tasker.data.model.UnavailableMotives
import com.ixlalin.tasker.domain.usecase.GetDealsUseCase
import com.ixlalin.tasker.domain.usecase.GetPaymentEntriesUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.base.BaseViewModel
import com.ixlalin.tasker.util.extension.isNegativeValue
import com.ixlalin.tasker.util.helper.FormatHelper
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import kotlinx.coroutines.launch

class PaymentsViewModel(
    private val getDeals: GetDealsUseCase,
    private val remoteConfigFirebase: RemoteConfigFirebase,
    private val getPaymentEntries: GetPaymentEntriesUseCase
) : BaseViewModel<ViewAction, ViewState>() {

    /**
     * Holds the deals from the latest successful load and is empty until then; only
     * getAmountDiscount reads it.
     */
    private var deals = listOf<Deal>()

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.GetPaymentEntriesList -> handleGetPaymentEntriesList()
            is ViewAction.ClickHowItWorkWidget -> handleClickHowItWorkWidget()
        }
    }

    private fun handleClickHowItWorkWidget() {
        viewModelScope.launch {
            _state.emit(ViewState.OpenWebPage(remoteConfigFirebase.getPaymentHowItWorkUrl()))
        }
    }

    private fun handleGetPaymentEntriesList() {
        viewModelScope.launch {
            _state.emit(ViewState.Loading)

            // Deals are fetched only after entries succeed, and a failure of either call emits the
            // error screen. Deals are stored before onRequestSuccess runs because the discount
            // item reads that field.
            getPaymentEntries().also { paymentsResponse ->
                if (paymentsResponse is PfzNetworkResult.Success) {
                    getDeals().also { dealsResponse ->
                        if (dealsResponse is PfzNetworkResult.Success) {
                            deals = dealsResponse.value
                            // Only entries whose type is "payment" reach the screen, so a response
                            // with none of them shows the empty layout.
                            onRequestSuccess(paymentsResponse.value.filter { it.type == "payment" })
                        }

                        if (dealsResponse is PfzNetworkResult.Failure) {
                            _state.emit(ViewState.SetupErrorScreen)
                        }
                    }
                }

                if (paymentsResponse is PfzNetworkResult.Failure) {
                    _state.emit(ViewState.SetupErrorScreen)
                }
            }
        }
    }


    /**
     * Any remaining entry gives this fixed order: on-demand, receivable, future earnings,
     * discount, how-it-works and history. The on-demand and future items may be null, which
     * SetupListScreen's nullable list allows.
     */
    private suspend fun onRequestSuccess(entries: List<Entry>) {
        _state.emit(
            if (entries.any()) ViewState.SetupListScreen(
                listOf(
                    getOnDemand(entries.firstOrNull { it.isOnDemand }),
                    getAmountReceivable(entries.firstOrNull { it.isFull }),
                    getFutureEarningsItem(entries.firstOrNull { it.isFuture }),
                    getAmountDiscount(),
                    HowItWorksPayment(),
                    PaymentHistory(getHistoryEntries(entries))
                )
            ) else ViewState.SetupEmptyLayout
        )
    }

    /**
     * History entries are listed with the most recent createdAt first.
     */
    private fun getHistoryEntries(entries: List<Entry>): List<PaymentHistoryItem> =
        entries.filter { it.isHistoryEntry }
            .sortedByDescending { it.createdAt }
            .map { it.toPaymentHistoryItem() }

    /**
     * Adds up every stored deal amount, so 10.5 and 4.5 give 15.0; with no deals the sum is 0.0.
     */
    private fun getAmountDiscount(): AmountDiscount =
        AmountDiscount(FormatHelper.doubleToDoubleCurrency(deals.sumOf { it.amount.toDouble() }))

    /**
     * Unlike the on-demand and future items this one is always built, and a missing full entry
     * yields amount 0.0 and a null id.
     */
    private fun getAmountReceivable(entry: Entry?): AmountReceivable =
        AmountReceivable(
            amount = FormatHelper.doubleToDoubleCurrency(entry?.amount?.toDouble() ?: 0.0),
            paymentEntryId = entry?.id
        )

    /**
     * Returns null when there is no on-demand entry; a null motive is passed on as an empty string
     * and a null amount as 0f.
     */
    private fun getOnDemand(entry: Entry?): EarlyWithdraw? {
        return entry?.let {
            EarlyWithdraw(
                amount = FormatHelper.doubleToDoubleCurrency(it.amount?.toDouble()),
                unavailableMotives = getUnavailableMotives(it.unavailableMotives.orEmpty(), it.amount ?: 0f)
            )
        }
    }

    private fun getFutureEarningsItem(entry: Entry?): FutureEarnings? {
        // Returns null both when no future entry exists and when the remote config flag is off.
        return entry?.takeIf { remoteConfigFirebase.futureEarningsIsEnabled() }?.let {
            FutureEarnings(
                FormatHelper.doubleToDoubleCurrency(
                    it.amount?.toDouble()
                )
            )
        }
    }

    /**
     * When amountValue.isNegativeValue() holds, that branch wins over any motive, so
     * "irregular_statement" still gives INSUFFICIENT_BALANCE; unmatched or empty motives give
     * NOTHING.
     */
    private fun getUnavailableMotives(motive: String, amountValue: Float) = when {
        amountValue.isNegativeValue() -> UnavailableMotives.INSUFFICIENT_BALANCE
        motive == "unpermitted_withdraw" -> UnavailableMotives.UNPERMITTED_WITHDRAW
        motive == "insufficient_balance" -> UnavailableMotives.INSUFFICIENT_BALANCE
        motive == "irregular_statement" -> UnavailableMotives.IRREGULAR_STATEMENT
        motive == "unchecked_bank_account" -> UnavailableMotives.UNCHECKED_BANK_ACCOUNT
        else -> UnavailableMotives.NOTHING
    }

}
