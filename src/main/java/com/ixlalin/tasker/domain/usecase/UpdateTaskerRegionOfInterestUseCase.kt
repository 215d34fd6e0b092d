/*
 * Converts the tasker's region of interest with mapTo, sends it to the repository, and returns the
 * repository's response as it is.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.TaskerRepository
import com.ixlalin.tasker.domain.model.RegionOfInterestResponse
import com.ixlalin.tasker.domain.model.TaskerRegionOfInterest

class UpdateTaskerRegionOfInterestUseCase(private val repository: TaskerRepository) {
    suspend fun run(regionOfInterest: TaskerRegionOfInterest): RegionOfInterestResponse {
        return repository.updateTaskerRegionOfInterest(regionOfInterest.mapTo())
    }
}
