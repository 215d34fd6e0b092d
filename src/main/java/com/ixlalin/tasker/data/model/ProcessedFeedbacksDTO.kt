/*
 * Gson-serialized holder that pairs a list of processed feedbacks with their job service and
 * score.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose

data class ProcessedFeedbacksDTO(

    @field:Expose
    var processedFeedbacks: List<ProcessedFeedbackDTO>? = null,

    @field:Expose
    var service: JobServiceDTO? = null,

    @field:Expose
    var score: Double? = null
)
