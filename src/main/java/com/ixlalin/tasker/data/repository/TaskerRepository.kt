/*
 * Declares reading and writing of the tasker profile across local, API and Firestore sources, plus
 * feedback and region-of-interest calls. There are two updateTaskerAvailability overloads: one
 * takes an id and a nullable tasker and wraps the outcome, and the other takes a tasker and
 * returns the server's copy.
 */
package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.DataSource
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.data.model.JobServiceDTO
import com.ixlalin.tasker.data.model.ProcessedFeedbacksDTO
import com.ixlalin.tasker.data.model.TaskerRegionOfInterestDTO
import com.ixlalin.tasker.domain.model.RegionOfInterestResponse
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface TaskerRepository {

    suspend fun updateTaskerAvailability(taskerId: String, data: Tasker?): PfzNetworkResult<Tasker, PfzError>

    /**
     * Not suspending; in AppTaskerRepository it reads only the local store.
     */
    fun currentTasker(): Tasker?

    /**
     * The members below throw on failure instead of wrapping it in a PfzNetworkResult.
     */
    suspend fun getTasker(source: DataSource): Tasker

    /**
     * The source picks where the tasker is written; in AppTaskerRepository, API also updates the
     * local copy.
     */
    suspend fun saveTasker(tasker: Tasker, source: DataSource)

    suspend fun updateTaskerAvailability(tasker: Tasker): Tasker

    suspend fun processedFeedbacks(service: JobServiceDTO): ProcessedFeedbacksDTO

    /**
     * Pages are requested by number.
     */
    suspend fun taskerFeedbacks(page: Int): List<TaskerFeedback>

    suspend fun updateTaskerRegionOfInterest(regionOfInterest: TaskerRegionOfInterestDTO): RegionOfInterestResponse
}
