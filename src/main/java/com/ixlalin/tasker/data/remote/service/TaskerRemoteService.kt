/*
 * Wraps the tasker API in suspending calls for profile, categories, feedback, availability and
 * region of interest; most calls return the API result unchanged, two await a Retrofit Call, and
 * categories supplies a default.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.local.FeedbackDTO
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.data.model.JobServiceDTO
import com.ixlalin.tasker.data.model.ProcessedFeedbacksDTO
import com.ixlalin.tasker.data.model.RegionOfInterestResponseDTO
import com.ixlalin.tasker.data.model.TaskerCategoriesDTO
import com.ixlalin.tasker.data.model.TaskerRegionOfInterestDTO
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.model.TaskerDTO
import retrofit2.await

class TaskerRemoteService
constructor(val api: TaskerApi) {

    // When the response has no data, an empty categories object is returned instead of null.
    suspend fun categories() = api.categories().data ?: TaskerCategoriesDTO()

    suspend fun feedbacks(): List<FeedbackDTO> = api.lastFeedbacks()

    /**
     * Each of these throws HttpException when the server refuses.
     */
    suspend fun me(): TaskerDTO = api.me().await()

    // A null tasker id is passed to the API as an empty string.
    suspend fun updateTaskerAvailability(tasker: Tasker): Tasker = api.updateTaskerAvailability(tasker.id ?: "", tasker)

    // Only the service's value is sent, not the whole object.
    suspend fun processedFeedbacks(service: JobServiceDTO): ProcessedFeedbacksDTO = api.processedFeedbacks(service.value)

    suspend fun taskerFeedbacks(page: Int): List<TaskerFeedback> = api.taskerFeedbacks(page).await()

    suspend fun updateTaskerRegionOfInterest(regionOfInterest: TaskerRegionOfInterestDTO): RegionOfInterestResponseDTO =
        api.updateTaskerRegionOfInterest(regionOfInterest)
}
