/*
 * Backs a screen that shows one job offer and lets the user accept or reject it, with side calls
 * to load or create a chat. Init fetches the offer by id, caches the offer and id in fields and
 * emits a sequence of layout states. Date selection stores the chosen preference day, which only
 * the preferential-match accept path reads. Accept, reject and date selection depend on those
 * cached fields, so Init must have succeeded first; without them they stop early. Chat results go
 * to their own flows rather than the main state stream.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.RequesterPreferenceDay
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.domain.model.ChatGroup
import com.ixlalin.tasker.domain.usecase.AcceptOfferUseCase
import com.ixlalin.tasker.domain.usecase.AcceptPreferentialMatchOfferUseCase
import com.ixlalin.tasker.domain.usecase.CreateChatUseCase
import com.ixlalin.tasker.domain.usecase.GetChatGroupUseCase
import com.ixlalin.tasker.domain.usecase.GetOfferByIdUseCase
import com.ixlalin.tasker.domain.usecase.RejectOfferUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.ui.ViewStateData
import com.ixlalin.tasker.ui.fetchData
import com.ixlalin.tasker.util.base.BaseViewModel
import com.ixlalin.tasker.util.extension.emptyString
import com.ixlalin.tasker.util.extension.getWeekdayNormalText
import com.ixlalin.tasker.util.extension.getWeekdayPluralText
import com.ixlalin.tasker.util.extension.mutableViewSharedFlow
import com.ixlalin.tasker.util.extension.mutableViewStateFlow
import com.ixlalin.tasker.util.extension.job.isExclusivityDateForBefore24Hours
import com.ixlalin.tasker.util.extension.job.isFrequencySingle
import com.ixlalin.tasker.util.extension.offer.isFavorite
import com.ixlalin.tasker.util.extension.offer.isPreferential
import com.ixlalin.tasker.util.extension.offer.isPreferentialMatch
import com.ixlalin.tasker.util.helper.FormatHelper
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class OfferBonusViewModel(
    private val getOfferById: GetOfferByIdUseCase,
    private val acceptOffer: AcceptOfferUseCase,
    private val rejectOffer: RejectOfferUseCase,
    private val acceptPreferentialMatchOffer: AcceptPreferentialMatchOfferUseCase,
    private val getChatGroupUseCase: GetChatGroupUseCase,
    private val createChatUseCase: CreateChatUseCase,
) : BaseViewModel<ViewAction, ViewState>() {

    /**
     * Set only by a successful Init; handleDateSelected emits nothing while this is null.
     */
    private var offer: Offer? = null
    private var offerId: String? = null
    /**
     * Set on every DateSelected; acceptOfferPreferentialMatch hides progress and stops when this
     * is still null.
     */
    private var requesterPreferenceDay: RequesterPreferenceDay? = null


    //Other flows
    private val _chatGroup: MutableSharedFlow<com.ixlalin.tasker.ui.ViewState<ChatGroup>> = mutableViewStateFlow()
    /**
     * Fed by getChatGroup through the fetchData listener, separate from the main view state.
     */
    val chatGroup: SharedFlow<com.ixlalin.tasker.ui.ViewState<ChatGroup>> = _chatGroup

    private val _createChatResult: MutableSharedFlow<com.ixlalin.tasker.ui.ViewState<Unit>> = mutableViewSharedFlow()
    /**
     * Fed by createChat through the fetchData listener.
     */
    val createChatResult: SharedFlow<com.ixlalin.tasker.ui.ViewState<Unit>> = _createChatResult

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.Init -> handleInit(viewAction.offerId)
            is ViewAction.DateSelected -> handleDateSelected(viewAction.date, viewAction.workTime)
            is ViewAction.RejectOffer -> handleRejectOffer()
            is ViewAction.AcceptOffer -> handleAcceptOffer()
        }
    }

    /**
     * Progress is shown before branching; offers that are neither preferential nor favorite take
     * the preferential-match path, which needs a selected day.
     */
    private fun handleAcceptOffer() = viewModelScope.launch {
        _state.emit(ViewState.ShowProgress)
        if (offer.isPreferential() || offer.isFavorite()) {
            acceptOfferPreferential()
        } else {
            acceptOfferPreferentialMatch()
        }
    }

    private suspend fun acceptOfferPreferential() {
        val offerId = this.offerId ?: return
        when (val result = acceptOffer.invoke(offerId)) {
            is PfzNetworkResult.Success -> {
                val value = result.value
                // On success no HideProgress is emitted, so AcceptOfferSuccess is the final state;
                // unlike the match path it carries no result value.
                _state.emit(ViewState.AcceptOfferSuccess())
            }
            is PfzNetworkResult.Failure -> {
                val value = result.value
                // The error is emitted before HideProgress, so the view sees the error while
                // progress is still up.
                _state.emit(ViewState.AcceptOfferError)
                _state.emit(ViewState.HideProgress)
            }
        }
    }

    private suspend fun acceptOfferPreferentialMatch() {
        val offerId = this.offerId ?: return
        val requesterPreferenceDay = this.requesterPreferenceDay ?: run {
            _state.emit(ViewState.HideProgress)
            return
        }

        // A missing payout is sent as 0.0 and a missing day id falls back to an empty string
        // rather than aborting the call.
        val payout = requesterPreferenceDay.payout ?: 0.0
        val id = requesterPreferenceDay.id ?: ""

        when (val result = acceptPreferentialMatchOffer.invoke(offerId, payout, id)) {
            is PfzNetworkResult.Success -> {
                val value = result.value
                _state.emit(ViewState.AcceptOfferSuccess(value))
            }
            is PfzNetworkResult.Failure -> {
                val value = result.value
                _state.emit(ViewState.AcceptOfferError)
                _state.emit(ViewState.HideProgress)
            }
        }
    }

    private fun handleRejectOffer() = viewModelScope.launch {
        _state.emit(ViewState.ShowProgress)
        // The qualified this is needed because a bare this inside launch refers to the coroutine
        // scope, not the view model.
        val offerId = this@OfferBonusViewModel.offerId ?: return@launch
        when (val result = rejectOffer.invoke(offerId)) {
            is PfzNetworkResult.Success -> {
                val value = result.value
                // A successful result with a null value emits no state at all.
                if (value != null) {
                    _state.emit(ViewState.RejectOfferSuccess(value))
                }
            }
            is PfzNetworkResult.Failure -> {
                val value = result.value
                _state.emit(ViewState.RejectOfferError)
                _state.emit(ViewState.HideProgress)
            }
        }
    }

    private fun handleDateSelected(
        requesterPreferenceDay: RequesterPreferenceDay,
        workTime: Double
    ) = viewModelScope.launch {
        // Stored before the offer check, so a selection made before Init completes is still kept
        // for a later accept.
        this@OfferBonusViewModel.requesterPreferenceDay = requesterPreferenceDay
        val offer = this@OfferBonusViewModel.offer ?: return@launch
        _state.emit(
            ViewState.SetupDateSelected(
                getWeekdayText(offer, requesterPreferenceDay.date),
                FormatHelper.jobTime(requesterPreferenceDay.date, workTime)
            )
        )
    }

    /**
     * On success, emits SetupScreen, then either the match or the preferential layout, then
     * HideProgress, and only after that the optional exclusivity timer.
     */
    private fun handleInit(offerId: String) = viewModelScope.launch {
        when (val result = getOfferById.invoke(offerId)) {
            is PfzNetworkResult.Success -> {
                val offer = result.value
                this@OfferBonusViewModel.offer = offer
                this@OfferBonusViewModel.offerId = offerId

                // Show layout
                _state.emit(ViewState.SetupScreen(offer))
                if (offer.isPreferentialMatch()) {
                    _state.emit(ViewState.SetupPreferentialMatch)
                } else {
                    // Missing job gives workTime 0.0 and a frequency of "", so the
                    // single-frequency flag is false; for example frequency "weekly" yields false
                    // and plural weekday text.
                    _state.emit(
                        ViewState.SetupPreferential(
                            FormatHelper.dateToDayMonth(offer.jobDate),
                            FormatHelper.jobTime(offer.jobDate, offer.job?.workTime ?: 0.0),
                            getWeekdayText(offer, offer.jobDate),
                            (offer.job?.frequency ?: "") == "single"
                        )
                    )
                }
                _state.emit(ViewState.HideProgress)

                //verify if this is exclusivity time to show layout for 24hrs
                val job = offer.job
                // The timer state needs a non-null job, a favorite offer and a passing 24-hour
                // exclusivity check; it arrives after HideProgress.
                if(job!=null)if (offer.isFavorite() && job.isExclusivityDateForBefore24Hours()) {
                    _state.emit(ViewState.ShowExclusivityTimerForFavoriteOffer)
                }
                // Runs after all states are emitted, marking the fetched offer as viewed locally.
                updateOffer(offer)
            }
            is PfzNetworkResult.Failure -> {
                val value = result.value
                // Fields keep their previous values, so a failed Init leaves accept and reject
                // acting on whatever offer was cached before.
                _state.emit(ViewState.ShowNotFound)
            }
        }
    }

    private fun updateOffer(offer: Offer) {
        // Mutates the fetched instance in place before persisting it through OfferDao.
        offer.hasViewed = true
        OfferDao.update(offer)
    }

    private fun getWeekdayText(offer: Offer, date: Date?): String {
        // An offer without a job yields empty text instead of a weekday; otherwise singular or
        // plural wording follows the job's frequency.
        val job = offer.job ?: return emptyString()
        return if (job.isFrequencySingle()) {
            date.getWeekdayNormalText()
        } else {
            date.getWeekdayPluralText()
        }
    }

    /**
     * Returns the ViewStateData from fetchData and also forwards each emitted state to chatGroup.
     */
    fun getChatGroup(id: String): ViewStateData<ChatGroup> = fetchData(
        fetchData = { getChatGroupUseCase.run(id) },
        listener = { _chatGroup.emit(it) }
    )

    /**
     * Same pattern as getChatGroup, keyed by offer id and reporting to createChatResult.
     */
    fun createChat(offerId: String): ViewStateData<Unit> = fetchData(
        fetchData = { createChatUseCase.run(offerId) },
        listener = { _createChatResult.emit(it) }
    )
}
