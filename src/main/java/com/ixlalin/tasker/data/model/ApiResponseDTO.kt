/*
 * Generic envelope whose data field holds the payload, left null when the JSON lacks it.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose

data class ApiResponseDTO<T>(
    @Expose var data: T? = null
)
