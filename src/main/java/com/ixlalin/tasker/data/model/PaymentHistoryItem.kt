/*
 * One Serializable history row keyed by paymentEntryId, where date, value and status may be null.
 */
package com.ixlalin.tasker.data.model

import java.io.Serializable

class PaymentHistoryItem(
    val paymentEntryId: String,
    val date: String? = null,
    val value: String? = null,
    val status: PaymentHistoryStatus? = null
): Serializable
