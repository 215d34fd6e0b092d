/*
 * States a confirmation screen can take: loading, empty, a list of offers, and success or error
 * messages for confirming and cancelling, two of which also ask for a refresh.
 */
package com.ixlalin.tasker.ui.confirmation

import com.ixlalin.tasker.data.local.Offer

sealed class ViewState {
	object Loading: ViewState()
	object SetupEmptyScreen: ViewState()
	data class SetupListOffer(val listOffer: List<Offer>): ViewState()
	object ShowConfirmSuccessMessage: ViewState()
	object ShowConfirmSuccessMessageAndRefresh: ViewState()
	object ShowConfirmErrorMessage: ViewState()
	object ShowCancelSuccessMessage: ViewState()
	object ShowCancelSuccessMessageAndRefresh: ViewState()
	object ShowCancelErrorMessage: ViewState()
}
