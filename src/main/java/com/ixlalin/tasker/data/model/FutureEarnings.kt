/*
 * Holds an optional future earnings amount as text, tagged FUTURE_EARNINGS, and it defaults to
 * null.
 */
package com.ixlalin.tasker.data.model

data class FutureEarnings(
    val amount: String? = null,
) : PaymentItem(PaymentItemType.FUTURE_EARNINGS)
