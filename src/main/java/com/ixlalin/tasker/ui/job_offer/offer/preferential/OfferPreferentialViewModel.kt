/*
 * Loads one job offer by id, shows it, and then accepts or rejects it on request from the screen.
 * dispatchViewAction sends each ViewAction to a handler, and every handler reports back by
 * emitting ViewState values on _state. A successful Init stores the offer and offerId, and the
 * accept and reject paths depend on both. DateSelected stores the chosen requester day, which the
 * match-accept path needs. So Init has to succeed first, and for match offers a date has to be
 * picked before AcceptOffer can send a request.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.RequesterPreferenceDay
import com.ixlalin.tasker.util.extension.offer.isPreferential
import com.ixlalin.tasker.util.extension.offer.isPreferentialMatch
import com.ixlalin.tasker.domain.usecase.AcceptOfferUseCase
import com.ixlalin.tasker.domain.usecase.AcceptPreferentialMatchOfferUseCase
import com.ixlalin.tasker.domain.usecase.GetOfferByIdUseCase
import com.ixlalin.tasker.domain.usecase.RejectOfferUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.base.BaseViewModel
import com.ixlalin.tasker.util.helper.FormatHelper
import java.util.Date
import kotlinx.coroutines.launch

class OfferPreferentialViewModel(
    private val getOfferById: GetOfferByIdUseCase,
    private val acceptOffer: AcceptOfferUseCase,
    private val rejectOffer: RejectOfferUseCase,
    private val acceptPreferentialMatchOffer: AcceptPreferentialMatchOfferUseCase
) : BaseViewModel<ViewAction, ViewState>() {

    /**
     * Set only when the offer fetch in handleInit succeeds; until then the accept and reject paths
     * send no request and emit nothing after ShowProgress.
     */
    private var offerId: String? = null
    private var offer: Offer? = null
    /**
     * Null until DateSelected arrives; while it stays null, a match accept emits RequireSelectDate
     * instead of calling the use case.
     */
    private var requesterPreferenceDay: RequesterPreferenceDay? = null

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.DateSelected -> handleDateSelected(viewAction.date, viewAction.workTime)
            is ViewAction.RejectOffer -> handleRejectOffer()
            is ViewAction.AcceptOffer -> handleAcceptOffer()
            is ViewAction.Init -> handleInit(viewAction.offerId)
        }
    }

    private fun handleAcceptOffer() {
        viewModelScope.launch {
            _state.emit(ViewState.ShowProgress)
            // A true result accepts by id alone; false takes the match path, which also sends the
            // payout and id of the chosen requester day.
            when (offer.isPreferential()) {
                true -> acceptOfferPreferential()
                false -> acceptOfferPreferentialMatch()
            }
        }
    }

    private suspend fun acceptOfferPreferential() {
        offerId?.let {
            when (val result = acceptOffer.invoke(it)) {
                is PfzNetworkResult.Success -> {
                    val response = result.value
                    // HideProgress is not emitted on success, so the progress indicator stays up
                    // until the screen handles AcceptOfferSuccess.
                    _state.emit(ViewState.AcceptOfferSuccess())
                }
                is PfzNetworkResult.Failure -> {
                    val error = result.value
                    _state.emit(ViewState.AcceptOfferError)
                    _state.emit(ViewState.HideProgress)
                }
            }
        }
    }

    private suspend fun acceptOfferPreferentialMatch() {
        offerId?.let { id ->
            requesterPreferenceDay?.let {
                // A null payout is sent as 0.0, and a null day id is sent as an empty string.
                when (val result = acceptPreferentialMatchOffer.invoke(id, it.payout ?: 0.0, it.id ?: "")) {
                    is PfzNetworkResult.Success -> {
                        val acceptedOffer = result.value
                        _state.emit(ViewState.AcceptOfferSuccess(acceptedOffer))
                    }
                    is PfzNetworkResult.Failure -> {
                        val error = result.value
                        _state.emit(ViewState.AcceptOfferError)
                        _state.emit(ViewState.HideProgress)
                    }
                }
            } ?: run {
                _state.emit(ViewState.RequireSelectDate)
                _state.emit(ViewState.HideProgress)
            }
        }
    }

    private fun handleRejectOffer() {
        viewModelScope.launch {
            _state.emit(ViewState.ShowProgress)
            offerId?.let {
                when (val result = rejectOffer.invoke(it)) {
                    is PfzNetworkResult.Success -> {
                        val rejectedOffer = result.value
                        // When the success value is null, no state is emitted and progress stays
                        // visible.
                        rejectedOffer?.let {
                            _state.emit(ViewState.RejectOfferSuccess(it))
                        }
                    }
                    is PfzNetworkResult.Failure -> {
                        val error = result.value
                        _state.emit(ViewState.RejectOfferError)
                        _state.emit(ViewState.HideProgress)
                    }
                }
            }
        }
    }

    /**
     * The day is stored before the text is formatted, so a later AcceptOffer uses this day even
     * while the label is still updating.
     */
    private fun handleDateSelected(date: RequesterPreferenceDay, workTime: Double) {
        viewModelScope.launch {
            requesterPreferenceDay = date
            val weekdayName = getWeekdayText(date.date)
            val formattedDate = FormatHelper.jobTime(date.date, workTime)
            _state.emit(ViewState.SetupDateSelected(weekdayName, formattedDate))
        }
    }

    private fun handleInit(offerId: String) {
        viewModelScope.launch {
            when (val result = getOfferById.invoke(offerId)) {
                is PfzNetworkResult.Success -> {
                    val offer = result.value
                    this@OfferPreferentialViewModel.offer = offer
                    this@OfferPreferentialViewModel.offerId = offerId

                    // The common offer details are emitted first, and then the state for the
                    // preferential or match variant.
                    _state.emit(ViewState.SetupScreen(offer))

                    // Non-match offers show their fixed job date, time and weekday, with work time
                    // defaulting to 0.0. Match offers show nothing date-specific here and wait for
                    // the user to pick a day.
                    when (offer.isPreferentialMatch()) {
                        false -> _state.emit(
                            ViewState.SetupPreferential(
                                FormatHelper.dateToDayMonth(offer.jobDate),
                                FormatHelper.jobTime(offer.jobDate, offer.job?.workTime ?: 0.0),
                                getWeekdayText(offer.jobDate)
                            )
                        )
                        true -> _state.emit(ViewState.SetupPreferentialMatch)
                    }

                    _state.emit(ViewState.HideProgress)
                }
                is PfzNetworkResult.Failure -> {
                    val error = result.value
                    // On failure, offer and offerId stay null and HideProgress is not emitted.
                    _state.emit(ViewState.ShowNotFound)
                }
            }
        }
    }

    /**
     * Capitalises the first letter of the weekday name, puts the weekday prefix in front and adds
     * "s". For example, a weekday name of "friday" with weekdayId 6 gives the weekday prefix
     * followed by " Fridays".
     */
    private fun getWeekdayText(date: Date?): String {
        var weekday = FormatHelper.dateToWeekday(date)
        weekday = weekday.replaceFirstChar { it.uppercase() }
        return "${getPrefixWeekDay(date)} ${weekday}s"
    }

    /**
     * Ids 2 through 6 get the first prefix; every other id returned by weekdayId gets "Aos".
     */
    private fun getPrefixWeekDay(jobDate: Date?): String {
        return when (FormatHelper.weekdayId(jobDate)) {
            MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY -> {
                "\u00c0s"
            }
            else -> {
                "Aos"
            }
        }
    }


    /**
     * Weekday ids compared against the results of FormatHelper.weekdayId; 2 through 6 are the five
     * days named here.
     */
    companion object {
        private const val MONDAY = 2
        private const val TUESDAY = 3
        private const val WEDNESDAY = 4
        private const val THURSDAY = 5
        private const val FRIDAY = 6
    }

}
