/*
 * Payment list entry tagged HISTORY that wraps a list of PaymentHistoryItem rows.
 */
package com.ixlalin.tasker.data.model

data class PaymentHistory(val value: List<PaymentHistoryItem>): PaymentItem(PaymentItemType.HISTORY)
