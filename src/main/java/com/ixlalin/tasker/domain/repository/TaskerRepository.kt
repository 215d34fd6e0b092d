/*
 * Fetches tasker categories remotely and maps the whole response to the domain model, with no
 * caching.
 */
package com.ixlalin.tasker.domain.repository

import com.ixlalin.tasker.data.remote.service.TaskerRemoteService
import com.ixlalin.tasker.domain.model.TaskerCategories

class TaskerRepository(private val service: TaskerRemoteService) {
    suspend fun categories(): TaskerCategories = this.service.categories().let(TaskerCategories::mapFrom)
}
