/*
 * Deal record decoded from JSON: id and amount are always non-null, while number, date and
 * description may be missing.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import java.util.Date

data class DealDTO(
    @Expose
    var id: String = "",

    @Expose
    var number: String? = null,

    @Expose
    var amount: Float = 0f,

    @Expose
    var createdAt: Date? = null,

    @Expose
    var description: String? = null,
)
