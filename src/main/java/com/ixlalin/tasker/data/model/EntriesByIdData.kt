/*
 * Gson model holding the entries list read from the JSON key "entries", with the field marked
 * @Expose.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixlalin.tasker.data.local.Entry

data class EntriesByIdData(
    @Expose
    @SerializedName("entries")
    val entries: List<Entry>,
)
