package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose

/**
 * Tasker category
 *
 */
data class TaskerCategoryDTO(
    @Expose val category: TaskerScoreCategoryDTO? = null,
    @Expose val rate: Double? = null,
    @Expose val bar: Double? = null
)
