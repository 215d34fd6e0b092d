/*
 * One upcoming payout: its date kept as the raw JSON string, its job count and that week's amount,
 * all nullable; it implements Serializable for Java serialization.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FuturePaymentDTO(
    @Expose
    @SerializedName("payout_date")
    val payoutDate: String? = null,

    @Expose
    @SerializedName("job_count")
    val jobCount: Int? = null,

    @Expose
    @SerializedName("week_payout") val weekPayout: Double? = null
) : Serializable
