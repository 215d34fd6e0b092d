/*
 * Groups the completed-jobs and fidelity-rate bars, mapping each from the DTO through
 * TaskerScoreProgressBar.mapFrom.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.TaskerScoreProgressBarDTO
import com.ixlalin.tasker.data.model.TaskerScoreProgressBarsDTO

data class TaskerScoreProgressBars(
    val completedJobs: TaskerScoreProgressBar,
    val fidelityRate: TaskerScoreProgressBar
) {
    companion object {
        fun mapFrom(dto: TaskerScoreProgressBarsDTO) = TaskerScoreProgressBars(
            completedJobs = TaskerScoreProgressBar.mapFrom(dto.completedJobs ?: TaskerScoreProgressBarDTO()),
            fidelityRate = TaskerScoreProgressBar.mapFrom(dto.fidelityRate ?: TaskerScoreProgressBarDTO())
        )
    }
}
