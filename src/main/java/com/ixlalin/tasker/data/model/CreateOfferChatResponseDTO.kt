/*
 * Result of creating an offer chat; failureMotive is null when the JSON omits it or names no known
 * motive.
 */
package com.ixlalin.tasker.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateOfferChatResponseDTO(
    @Expose
    @SerializedName("failure_motive")
    var failureMotive: CreateOfferChatFailureMotiveDTO? = null
)
