/*
 * Gson response that holds a list of feedback entries and a job count toward the next reward.
 */
package com.ixlalin.tasker.data.remote.response

import com.google.gson.annotations.Expose
import com.ixlalin.tasker.data.local.Feedback

class FeedbackResponse {
    @Expose
    var feedbacks: List<Feedback>? = null

    /**
     * -1 stays when the payload leaves this field out.
     */
    @Expose
    var jobCountToNextReward: Int = -1
}
