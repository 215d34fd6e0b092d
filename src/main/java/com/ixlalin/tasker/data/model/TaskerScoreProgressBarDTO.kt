/*
 * Gson model that pairs a nullable progress value with a score category.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose

data class TaskerScoreProgressBarDTO(
    @Expose val progress: Double? = null,
    @Expose val category: TaskerScoreCategoryDTO? = null
)
