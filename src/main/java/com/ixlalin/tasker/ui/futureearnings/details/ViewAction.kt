/*
 * Holds the one request the details screen can send: load the details for a payout date string.
 */
package com.ixlalin.tasker.ui.futureearnings.details

sealed class ViewAction {
    data class GetFutureEarningsDetails(val payoutDate: String) : ViewAction()
}
