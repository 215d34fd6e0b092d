/*
 * Gson-mapped result of an on-demand request, holding a success flag and, under "failure_motives",
 * the reasons as strings.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestOnDemandData(
    @Expose
    @SerializedName("success")
    val success: Boolean,
    @Expose
    @SerializedName("failure_motives")
    val failureMotives: List<String>
)
