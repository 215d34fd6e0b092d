/*
 * Maps each payment in the response data to a new local Entry, copying its fields across one by
 * one.
 */
package com.ixlalin.tasker.data.model

import com.ixlalin.tasker.data.local.Entry

fun EntriesPaymentInfo.toEntries(): List<Entry>? {
    // Null payments give a null result; otherwise there is one Entry per payment, in the same
    // order.
    return this.data.payments?.map {
        val entry = Entry()

        with(it) {
            entry.id = it.id
            entry.number = it.number
            entry.amount = it.amount
            entry.type = it.type
            entry.payoutState = it.payoutState
            entry.servicesCount = it.servicesCount
            entry.createdAt = it.createdAt
            entry.periodStartedAt = it.periodStartedAt
            entry.jobDate = it.jobDate
            entry.description = it.description
            entry.parentEntryId = it.parentEntryId
            // Every entry gets the same value: the first withdraw motive, or an empty string when
            // the withdraw, its motives or the first motive is missing.
            entry.unavailableMotives = this@toEntries.data.withdraw?.unavailableMotives
                ?.firstOrNull() ?: ""
        }

        return@map entry
    }
}
