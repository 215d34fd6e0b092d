/*
 * Holds a feedback entry's id, review text and service for Gson serialization.
 */
package com.ixlalin.tasker.data.local

import com.google.gson.annotations.Expose

data class FeedbackDTO(
    @Expose var id: String = "",
    @Expose var review: String? = null,
    @Expose var service: String? = null
)
