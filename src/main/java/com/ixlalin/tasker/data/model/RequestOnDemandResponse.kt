/*
 * Gson model for the withdraw response, whose payload sits under a top-level data field.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestOnDemandResponse(
    @Expose
    @SerializedName("data")
    var data: RequestOnDemandData
)
