/*
 * Envelope whose JSON "data" key holds a FutureEarningsDetailData payload.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FutureEarningsDetailResponse(
    @Expose
    @SerializedName("data")
    var data: FutureEarningsDetailData
)
