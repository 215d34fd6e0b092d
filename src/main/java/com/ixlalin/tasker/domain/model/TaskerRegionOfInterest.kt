/*
 * Holds a region of interest in domain form. It is read from a local RegionOfInterest with
 * null-safe defaults and written out as a TaskerRegionOfInterestDTO.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.local.RegionOfInterest
import com.ixlalin.tasker.data.model.TaskerRegionOfInterestDTO

data class TaskerRegionOfInterest(
    val description: String,
    val longitude: Double,
    val latitude: Double,
    val radiusInKm: Int
) {
    /**
     * Produces the transfer form from this record's description and coordinates.
     */
    fun mapTo(): TaskerRegionOfInterestDTO {
        return TaskerRegionOfInterestDTO(
            description = description,
            longitude = longitude,
            latitude = latitude
        )
    }

    companion object {
        fun mapFrom(regionOfInterest: RegionOfInterest): TaskerRegionOfInterest {
            return TaskerRegionOfInterest(
                description = regionOfInterest.description ?: "",
                longitude = regionOfInterest.longitude ?: 0.0,
                latitude = regionOfInterest.latitude ?: 0.0,
                radiusInKm = regionOfInterest.radiusInKm ?: 0
            )
        }
    }
}
