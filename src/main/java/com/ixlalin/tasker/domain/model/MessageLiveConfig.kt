/*
 * Gson-mapped message with optional title, description and URL, each of which may be null.
 */
package com.ixlalin.tasker.domain.model

import com.google.gson.annotations.Expose

data class MessageLiveConfig(
    @Expose val title: String?,
    @Expose val description: String?,
    @Expose val url: String?
)
