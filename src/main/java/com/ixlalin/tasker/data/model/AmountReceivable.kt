/*
 * Holds a receivable amount as text and an optional payment entry id, tagged PAYMENT.
 */
package com.ixlalin.tasker.data.model

data class AmountReceivable(
    val amount: String,
    val paymentEntryId: String?,
) : PaymentItem(PaymentItemType.PAYMENT)
