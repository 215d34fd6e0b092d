/*
 * Server reasons an offer chat cannot be created, matched to constants by their snake_case JSON
 * strings.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.SerializedName

enum class CreateOfferChatFailureMotiveDTO {
    @SerializedName("job_unavailable")
    JOB_UNAVAILABLE,

    @SerializedName("job_already_assigned")
    JOB_ALREADY_ASSIGNED
}
