/*
 * Actions the confirmation screen sends to ConfirmationsViewModel.dispatchViewAction.
 */
package com.ixlalin.tasker.ui.confirmation

import com.ixlalin.tasker.data.local.Job

sealed class ViewAction {

    object GetOffers : ViewAction()

    data class ConfirmOffer(val offerId: String) : ViewAction()

    data class CancelOffer(val job: Job?) : ViewAction()

}
