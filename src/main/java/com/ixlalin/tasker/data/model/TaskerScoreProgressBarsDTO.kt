/*
 * Holds two optional progress bars, completed jobs and fidelity rate, read from snake_case keys; a
 * bar missing from the data stays null.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TaskerScoreProgressBarsDTO (

    @SerializedName("completed_jobs")
    @Expose
    val completedJobs: TaskerScoreProgressBarDTO? = null,

    @SerializedName("fidelity_rate")
    @Expose
    val fidelityRate: TaskerScoreProgressBarDTO? = null

)
