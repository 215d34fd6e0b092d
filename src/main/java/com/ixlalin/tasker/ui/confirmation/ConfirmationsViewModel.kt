/*
 * Turns confirmation-screen actions into emitted view states: loading the offers, accepting one by
 * id, or cancelling a job, each run in a coroutine on the view model scope. Each path emits
 * Loading first, except a cancel with a null job. It then emits a success or error state chosen
 * from the use case's network result. The offer list cached by a successful load decides whether a
 * confirm or cancel success also asks the screen to refresh.
 */
package com.ixlalin.tasker.ui.confirmation

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.domain.usecase.AcceptOfferUseCase
import com.ixlalin.tasker.domain.usecase.CancelJobUseCase
import com.ixlalin.tasker.domain.usecase.GetOffersConfirmationsUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.base.BaseViewModel
import kotlinx.coroutines.launch

class ConfirmationsViewModel(
    private val getOffersConfirmations: GetOffersConfirmationsUseCase,
    private val acceptOffer: AcceptOfferUseCase,
    private val cancelJob: CancelJobUseCase
) : BaseViewModel<ViewAction, ViewState>() {

    /**
     * Holds the last non-empty list from handleGetOffers and stays empty until a load succeeds, so
     * a confirm or cancel before any load takes the branch that emits no refresh.
     */
    private var listOffer: List<Offer> = emptyList()

    override fun dispatchViewAction(viewAction: ViewAction) {
        when {
            viewAction is ViewAction.GetOffers -> handleGetOffers()
            viewAction is ViewAction.ConfirmOffer -> handleConfirmOffer(viewAction.offerId)
            viewAction is ViewAction.CancelOffer -> handleCancelOffer(viewAction.job)
        }
    }

    private fun handleCancelOffer(job: Job?) {
        viewModelScope.launch {
            if (job != null) {
                _state.emit(ViewState.Loading)
                val res = cancelJob(job)
                if (res is PfzNetworkResult.Success) {
                    res.value
                    // With more than one offer cached, for example 3, other offers remain after
                    // this one, so the screen is told to refresh; with 1 or 0 it only gets the
                    // message.
                    if (listOffer.size > 1) {
                        _state.emit(ViewState.ShowCancelSuccessMessageAndRefresh)
                    } else {
                        _state.emit(ViewState.ShowCancelSuccessMessage)
                    }
                }
                if (res is PfzNetworkResult.Failure) {
                    res.value
                    _state.emit(ViewState.ShowCancelErrorMessage)
                }
            } else {
                // A null job is reported as a cancel error without calling the use case or
                // emitting Loading.
                _state.emit(ViewState.ShowCancelErrorMessage)
            }
        }

    }

    private fun handleConfirmOffer(offerId: String) {
        viewModelScope.launch {
            _state.emit(ViewState.Loading)
            val res = acceptOffer(offerId)
            if (res is PfzNetworkResult.Success) {
                res.value
                if (listOffer.size > 1) {
                    _state.emit(ViewState.ShowConfirmSuccessMessageAndRefresh)
                } else {
                    _state.emit(ViewState.ShowConfirmSuccessMessage)
                }
            }
            if (res is PfzNetworkResult.Failure) {
                res.value
                _state.emit(ViewState.ShowConfirmErrorMessage)
            }

        }
    }

    private fun handleGetOffers() {
        viewModelScope.launch {
            _state.emit(ViewState.Loading)
            val res = getOffersConfirmations()
            if (res is PfzNetworkResult.Success) {
                val offer = res.value
                // An empty result leaves listOffer as it was and shows the empty screen instead.
                if (offer.any()) {
                    listOffer = offer
                    _state.emit(ViewState.SetupListOffer(offer))
                } else {
                    _state.emit(ViewState.SetupEmptyScreen)
                }
            }
        }
    }

}
