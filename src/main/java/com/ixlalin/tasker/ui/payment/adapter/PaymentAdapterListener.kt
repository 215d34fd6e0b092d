/*
 * Groups the click callbacks the payment rows call, one lambda per kind of row, so one instance
 * can be passed down to the nested history list as well.
 */
package com.ixlalin.tasker.ui.payment.adapter

import com.ixlalin.tasker.data.model.EarlyWithdraw
import com.ixlalin.tasker.data.model.FutureEarnings
import com.ixlalin.tasker.data.model.PaymentHistoryItem

data class PaymentAdapterListener(
    val amountReceivableListener: (paymentEntryId: String?) -> Unit,
    val amountDiscountListener: () -> Unit,
    val howItWorksPaymentListener: () -> Unit,
    val historyPaymentListener: (item: PaymentHistoryItem) -> Unit,
    val earlyWithdrawPaymentListener: (earlyWithdraw: EarlyWithdraw) -> Unit,
    val futureEarningsPaymentListener: (futureEarnings: FutureEarnings) -> Unit
)
