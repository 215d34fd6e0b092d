/*
 * Envelope whose JSON "data" key holds a FutureEarningsData payload.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FutureEarningsResponse(
    @Expose
    @SerializedName("data")
    var data: FutureEarningsData
)
