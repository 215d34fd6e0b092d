/*
 * One upcoming payout read from JSON, with the date kept as a raw string plus job count and week
 * total. It implements Serializable, so Java object serialization can write it out.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FuturePayment(
    @Expose
    @SerializedName("payout_date")
    val payoutDate: String,
    @Expose
    @SerializedName("job_count")
    val jobCount: Int,
    @Expose
    @SerializedName("week_payout")
    val weekPayout: Double
): Serializable
