/*
 * Holds one service's score statistics as parsed from JSON, with snake_case keys mapped through
 * SerializedName and tier fields decoded into Category.
 */
package com.ixlalin.tasker.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a payload missing any key still parses and
 * leaves that property null.
 */
data class ScoreDTO(
    @Expose val service: String?= null,
    @Expose val score: Double?= null,
    @Expose val total: Int?=null,
    @Expose @SerializedName("processed_feedbacks") val processedFeedbacks: Boolean?=null,
    @Expose @SerializedName("retention_rate") val retentionRate: Double?=null,
    @Expose @SerializedName("preferential_rate") val preferentialRate: Double?=null,
    @Expose @SerializedName("retention_rate_bar") val retentionRateBar: Double?=null,
    @Expose @SerializedName("preferential_rate_bar") val preferentialRateBar: Double?=null,
    @Expose @SerializedName("preferential_rate_category") val preferentialCategory: Category?=null,
    @Expose @SerializedName("retention_rate_category")val retentionCategory: Category?=null
){
    /**
     * A compile-time constant, so other code can use it without an instance.
     */
    companion object {
        const val SUBSCRIPTIONS= "subscriptions"
    }
}
