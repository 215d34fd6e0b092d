/*
 * Maps a domain Feedback to display data, keeping the review text and turning its service into a
 * long-name string resource id.
 */
package com.ixlalin.tasker.ui.model

import com.ixlalin.tasker.domain.model.Feedback

data class FeedbackUIModel(
    var review: String = "",
    var serviceRes: Int = 0
) {

    companion object{

        fun mapFrom(feedback: Feedback) =
            FeedbackUIModel(
                feedback.review,
                JobServiceUIModel.mapFrom(feedback.service).getLongNameStringRes()
            )
    }

}
