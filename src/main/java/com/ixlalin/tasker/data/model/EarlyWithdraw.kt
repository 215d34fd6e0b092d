/*
 * Pairs an optional withdraw amount with its unavailable motives, tagged EARLY_WITHDRAW.
 */
package com.ixlalin.tasker.data.model

data class EarlyWithdraw(
    val amount: String?,
    val unavailableMotives: UnavailableMotives
) : PaymentItem(PaymentItemType.EARLY_WITHDRAW)
