/*
 * Upcoming earnings: an overall payout total plus a list of weekly payment entries, either of
 * which is null if absent.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FutureEarningsDTO(
    @Expose
    @SerializedName("total_payout")
    val totalPayout: Double? = null,

    @Expose
    @SerializedName("future_payments")
    val futurePayments: List<FuturePaymentDTO>? = null
)
