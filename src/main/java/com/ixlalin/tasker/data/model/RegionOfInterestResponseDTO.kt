package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Region of interest response DTO
 *
 */
data class RegionOfInterestResponseDTO(
    @Expose val success: Boolean? = null,
    @Expose @field:SerializedName("failure_motives") val failureMotives: List<String>? = null
)
