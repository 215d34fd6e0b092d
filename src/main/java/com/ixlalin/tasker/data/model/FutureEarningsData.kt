/*
 * Gson model reading "total_payout" as a Double and "future_payments" as a list of FuturePayment.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FutureEarningsData(
    @Expose
    @SerializedName("total_payout")
    val totalPayout: Double,
    @Expose
    @SerializedName("future_payments")
    val futurePayments: List<FuturePayment>,
)
