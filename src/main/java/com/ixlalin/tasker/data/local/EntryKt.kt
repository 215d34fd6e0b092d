/*
 * Sorts Entry records by reserved id and type values and turns them into PaymentHistoryItem rows.
 * The JvmName annotation fixes the Java class name for these top-level members.
 */
@file:JvmName("EntryKt")

package com.ixlalin.tasker.data.local

import com.ixlalin.tasker.data.model.PaymentHistoryItem
import com.ixlalin.tasker.data.model.PaymentHistoryStatus
import com.ixlalin.tasker.util.helper.FormatHelper

val Entry.isFull: Boolean
    get() {
        return this.id == "full"
    }

val Entry.isFuture: Boolean
    get() {
        return this.id == "future"
    }

val Entry.isDebit: Boolean
    get() {
        return this.type == "debit"
    }

val Entry.isCredit: Boolean
    get() {
        return this.type == "credit"
    }

val Entry.isWeekly: Boolean
    get() {
        return this.id == "weekly"
    }

val Entry.isHistoryEntry: Boolean
    get() {
        // An entry is history only when its id is none of full, on_demand, weekly or future. An
        // on_demand id with a different payoutState is not on-demand, so it still counts as
        // history.
        return !this.isFull && !this.isOnDemand && !this.isWeekly && !this.isFuture
    }

val Entry.isOnDemand: Boolean
    get() {
        return this.id == "on_demand" && (this.payoutState ?: "") == "on_demand"
    }

/**
 * A null id becomes an empty string, a null amount is passed to the formatter as null, and
 * payoutState is mapped by toPaymentHistoryStatus.
 */
fun Entry.toPaymentHistoryItem() = PaymentHistoryItem(
    paymentEntryId = this.id ?: "",
    date = FormatHelper.dateExtense(this.createdAt),
    value = FormatHelper.doubleToDoubleCurrency(this.amount?.toDouble()),
    status = this.payoutState?.toPaymentHistoryStatus(),
)


/**
 * Any other state gives null, so the item has no status.
 */
fun String.toPaymentHistoryStatus() = when (this) {
    "accepted" -> PaymentHistoryStatus.SENT
    "rejected" -> PaymentHistoryStatus.REJECTED
    "full" -> PaymentHistoryStatus.AWAITING_CLOSING
    "processing" -> PaymentHistoryStatus.PROCESSING
    else -> null
}
