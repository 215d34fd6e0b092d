/*
 * Builds a domain TaskerCategory from a TaskerCategoryDTO, replacing each null field with a fixed
 * default so callers always get non-null values.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.TaskerCategoryDTO
import com.ixlalin.tasker.data.model.TaskerScoreCategoryDTO

data class TaskerCategory(
    val category: TaskerScoreCategory,
    val rate: Double,
    val barProgress: Double
){
    companion object{
        fun mapFrom(dto: TaskerCategoryDTO): TaskerCategory {
            return TaskerCategory(
                category = TaskerScoreCategory.mapFrom(dto.category ?: TaskerScoreCategoryDTO.UNSCORED),
                rate = dto.rate ?: 0.0,
                barProgress = dto.bar ?: 0.0
            )
        }
    }
}
