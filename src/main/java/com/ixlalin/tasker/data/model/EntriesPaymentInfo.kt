/*
 * Gson wrapper whose "data" key is parsed into a PaymentsData object.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EntriesPaymentInfo(
    @Expose
    @SerializedName("data")
    var data: PaymentsData,
)
