/*
 * Maps a progress-bar DTO to a domain bar, with defaults for missing fields.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.TaskerScoreCategoryDTO
import com.ixlalin.tasker.data.model.TaskerScoreProgressBarDTO

data class TaskerScoreProgressBar(
    val category: TaskerScoreCategory,
    val progress: Double
) {
    companion object {
        fun mapFrom(dto: TaskerScoreProgressBarDTO) = TaskerScoreProgressBar(
            category = TaskerScoreCategory.mapFrom(dto.category ?: TaskerScoreCategoryDTO.UNSCORED),
            progress = dto.progress ?: 0.0
        )
    }
}
