/*
 * Sealed set of render states for the preferential offer screen, covering setup, progress,
 * not-found, date selection and accept or reject outcomes, so a when expression over it can be
 * exhaustive.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential

import com.ixlalin.tasker.data.local.Offer

sealed class ViewState {
    data class SetupScreen(val offer: Offer) : ViewState()
    object SetupPreferentialMatch : ViewState()
    /**
     * Dates, work time and weekday arrive preformatted as strings; isSingleFrequency defaults to
     * false when omitted.
     */
    data class SetupPreferential(val offerDate: String, val offerWorkTime: String, val weekday: String, val isSingleFrequency: Boolean = false) : ViewState()
    data class SetupDateSelected(val weekday: String, val hours: String) : ViewState()
    object ShowProgress : ViewState()
    object HideProgress : ViewState()
    object ShowNotFound : ViewState()
    data class RejectOfferSuccess(val offer: Offer) : ViewState()
    object RejectOfferError : ViewState()
    /**
     * Unlike RejectOfferSuccess, the offer defaults to null, so acceptance can be reported without
     * one.
     */
    data class AcceptOfferSuccess(val offer: Offer? = null) : ViewState()
    object AcceptOfferError : ViewState()
    object RequireSelectDate : ViewState()
    object ShowExclusivityTimerForFavoriteOffer : ViewState()
}
