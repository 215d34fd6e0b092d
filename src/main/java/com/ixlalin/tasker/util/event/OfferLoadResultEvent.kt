/*
 * Carries an offer-load code; its 4XX value differs from JobLoadResultEvent's.
 */
package com.ixlalin.tasker.util.event

class OfferLoadResultEvent(
    val event: Int
) {
    companion object {
        val LOAD_SUCCESS = 0
        val LOAD_FAILED_4XX = 1
        val LOAD_FAILED_CONNECTION = 2
        val OFFERS_UPDATED = 3
    }
}
