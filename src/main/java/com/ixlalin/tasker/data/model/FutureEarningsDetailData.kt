/*
 * Gson-mapped payload for one payout week: payout date and amount, the week's first and last
 * dates, and its jobs. The jobs field has no @SerializedName, so it reads the JSON key "jobs".
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixlalin.tasker.data.local.Job
import java.util.Date

data class FutureEarningsDetailData(
    @Expose
    @SerializedName("payout_date")
    val payoutDate: Date,
    @Expose
    @SerializedName("payout_amount")
    val payoutAmount: Double,
    @Expose
    @SerializedName("beginning_of_week")
    val beginningOfWeek: Date,
    @Expose
    @SerializedName("end_of_week")
    val endOfWeek: Date,
    @Expose
    val jobs: List<Job>
)
