/*
 * Maps a fidelity DTO into a non-null domain record. The category and progress bars go through
 * their own mapFrom functions, and each plain number defaults to zero.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.TaskerCategoryFidelityDTO
import com.ixlalin.tasker.data.model.TaskerScoreCategoryDTO
import com.ixlalin.tasker.data.model.TaskerScoreProgressBarsDTO

data class TaskerCategoryFidelity(
    val category: TaskerScoreCategory,
    val completedJobs: Int,
    val points: Int,
    val rate: Double,
    val bars: TaskerScoreProgressBars
){
    companion object{
        fun mapFrom(dto: TaskerCategoryFidelityDTO): TaskerCategoryFidelity{
            return TaskerCategoryFidelity(
                category = TaskerScoreCategory.mapFrom(dto.category ?: TaskerScoreCategoryDTO.UNSCORED),
                completedJobs = dto.completedJobs ?: 0,
                points = dto.points ?: 0,
                rate = dto.rate ?: 0.0,
                bars = TaskerScoreProgressBars.mapFrom(dto.progressBar ?: TaskerScoreProgressBarsDTO())
            )
        }
    }
}
