/*
 * Converts a TaskerCategoriesDTO into its domain form, which carries only the fidelity category
 * and never leaves it null.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.TaskerCategoriesDTO
import com.ixlalin.tasker.data.model.TaskerCategoryFidelityDTO

data class TaskerCategories(
    val fidelity: TaskerCategoryFidelity
){
    companion object{
        fun mapFrom(dto: TaskerCategoriesDTO): TaskerCategories {
            return TaskerCategories(
                fidelity = TaskerCategoryFidelity.mapFrom(dto.fidelitySystem ?: TaskerCategoryFidelityDTO())
            )
        }
    }
}
