/*
 * Converts feedback between the domain model and its stored DTO, where the service is kept as a
 * string.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.local.FeedbackDTO

data class Feedback(
    var id: String,
    var review: String,
    var service: JobService
) {
    fun mapTo() = FeedbackDTO().apply {
        id = this@Feedback.id
        review = this@Feedback.review
        // Stores the enum constant name, for example "CLEANING" for JobService.CLEANING.
        service = this@Feedback.service.name
    }

    companion object {
        fun mapFrom(dto: FeedbackDTO) = Feedback(
            id = dto.id,
            review = dto.review.orEmpty(),
            service = JobService.mapFrom(dto.service.orEmpty())
        )
    }
}
