/*
 * Envelope whose data key carries the future earnings, null if missing.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FutureEarningsResponseDTO(
    @Expose
    @SerializedName("data")
    var data: FutureEarningsDTO? = null
)
