/*
 * Gson model for four rates: gold and silver, each with a preferential and a retention rate.
 * SerializedName maps each snake_case JSON key to its property.
 */
package com.ixlalin.tasker.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NeedsReachCategory(
    @SerializedName(value = "needs_reach_gold_preferential_rate")
    @Expose
    val needsReachGoldPreferentialRate: String,
    @SerializedName(value = "needs_reach_gold_retention_rate")
    @Expose
    val needsReachGoldRetentionRate: String,
    @SerializedName(value = "needs_reach_silver_preferential_rate")
    @Expose
    val needsReachSilverPreferentialRate: String,
    @SerializedName(value = "needs_reach_silver_retention_rate")
    @Expose
    val needsReachSilverRetentionRate: String,
)
