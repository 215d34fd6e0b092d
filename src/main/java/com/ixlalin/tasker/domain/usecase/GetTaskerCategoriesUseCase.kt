/*
 * Returns tasker categories straight from the domain-layer tasker repository, with no mapping step
 * in between.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.domain.model.TaskerCategories
import com.ixlalin.tasker.domain.repository.TaskerRepository

class GetTaskerCategoriesUseCase(private val repository: TaskerRepository) {

    suspend fun run(): TaskerCategories = repository.categories()
}
