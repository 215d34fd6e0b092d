/*
 * Payment statuses, each pairing a string resource (resStr) with a corner-label drawable (resId).
 * SENT and AWAITING_CLOSING both use the green label, so only their text tells them apart.
 */
package com.ixlalin.tasker.data.model

import com.ixlalin.tasker.R

enum class PaymentHistoryStatus(val resStr: Int, val resId: Int) {
    SENT(R.string.payment_state_accepted, R.drawable.corner_label_green),
    REJECTED(R.string.payment_state_rejected, R.drawable.corner_label_red),
    PROCESSING(R.string.payment_state_processing, R.drawable.corner_label_gold),
    AWAITING_CLOSING(R.string.payment_state_current, R.drawable.corner_label_green)
}
