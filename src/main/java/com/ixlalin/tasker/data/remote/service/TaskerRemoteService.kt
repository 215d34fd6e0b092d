package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.local.FeedbackDTO
import com.ixlalin.tasker.data.model.TaskerCategoriesDTO
import com.ixlalin.tasker.data.remote.TaskerApi

class TaskerRemoteService
constructor(val api: TaskerApi) {

    // A null data field gives an empty TaskerCategoriesDTO, so callers never get null.
    suspend fun categories() = api.categories().data ?: TaskerCategoriesDTO()

    suspend fun feedbacks(): List<FeedbackDTO> = api.feedbacks()
}
