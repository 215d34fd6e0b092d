/*
 * Carries an optional count of completed jobs, null when absent.
 */
package com.ixlalin.tasker.data.remote.model

import com.google.gson.annotations.Expose

data class TaskerHistoryDTO(
    @Expose
    val completedJobs: Int? = null,
)
