/*
 * Holds the processed review text, which is null when the JSON omits it.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose

data class ProcessedFeedbackDTO(
    @Expose
    var review: String? = null
)
