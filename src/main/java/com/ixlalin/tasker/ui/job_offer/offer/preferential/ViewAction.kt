/*
 * Sealed set of screen inputs: loading an offer by its id, picking a day with its work time,
 * rejecting or accepting.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential

import com.ixlalin.tasker.data.local.RequesterPreferenceDay

sealed class ViewAction {
    data class Init(val offerId: String) : ViewAction()
    data class DateSelected(val date: RequesterPreferenceDay, val workTime: Double) : ViewAction()
    object RejectOffer : ViewAction()
    object AcceptOffer : ViewAction()
}
