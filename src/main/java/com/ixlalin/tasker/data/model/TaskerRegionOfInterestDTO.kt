/*
 * Gson model of a region of interest: a description plus longitude and latitude.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose

data class TaskerRegionOfInterestDTO(
    @Expose val description: String? = null,
    @Expose val longitude: Double? = null,
    @Expose val latitude: Double? = null
)
