/*
 * Carries the outcome for one offer as one of three codes.
 */
package com.ixlalin.tasker.util.event

class AcceptOfferEvent(
    val offerId: String,
    val event: Int
) {
    companion object {
        val SUCCESS_ACCEPTED = 0
        val SUCCESS_REJECTED = 1
        val FAILURE = 2
    }
}
