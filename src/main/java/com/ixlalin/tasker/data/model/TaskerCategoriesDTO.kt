package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose

/**
 * Categories for rating
 *
 */
data class TaskerCategoriesDTO(
    @Expose val fidelitySystem: TaskerCategoryFidelityDTO? = null
)
