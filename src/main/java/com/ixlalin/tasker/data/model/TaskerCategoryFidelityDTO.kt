package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Category of fidelity for tasker
 *
 */
data class TaskerCategoryFidelityDTO(
    @Expose @field:SerializedName("completed_jobs") val completedJobs: Int? = null,
    @Expose val points: Int? = null,
    @Expose val rate: Double? = null,
    @Expose val category: TaskerScoreCategoryDTO? = null,
    @Expose @field:SerializedName("progress_bar") val progressBar: TaskerScoreProgressBarsDTO? = null
)
