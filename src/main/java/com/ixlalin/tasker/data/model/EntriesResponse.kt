/*
 * Gson wrapper whose "data" key holds the entries payload as EntriesByIdData.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EntriesResponse(
    @Expose
    @SerializedName("data")
    var data: EntriesByIdData,
)
