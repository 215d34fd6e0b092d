/*
 * Loads the details of one future payout and turns the result into screen states.
 * dispatchViewAction passes the payout date to a coroutine in viewModelScope, which calls the
 * details use case. On success it emits SetupScreen when jobs exist or SetupEmptyScreen otherwise,
 * then may emit ShowEarnMoreButton. On failure it emits SetupErrorScreen. The screen state is
 * emitted before the button state, so a button state always arrives after its screen.
 */
package com.ixlalin.tasker.ui.futureearnings.details

import androidx.lifecycle.viewModelScope
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.model.FutureEarningsDetailData
import com.ixlalin.tasker.domain.usecase.GetFutureEarningsDetailsUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoryUseCase
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import com.ixlalin.tasker.util.base.BaseViewModel
import com.ixlalin.tasker.util.helper.FormatHelper
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import kotlinx.coroutines.launch

class FutureEarningsDetailsViewModel(
    private val getFutureEarningsDetails: GetFutureEarningsDetailsUseCase,
    private val getTaskerCategory: GetTaskerCategoryUseCase,
    private val remoteConfigFirebase: RemoteConfigFirebase
) : BaseViewModel<ViewAction, ViewState>() {

    /**
     * The when covers the sealed ViewAction, whose only subtype starts the details load.
     */
    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.GetFutureEarningsDetails -> handleGetFutureEarningsDetails(
                viewAction.payoutDate
            )
        }
    }

    private fun handleGetFutureEarningsDetails(payoutDate: String) {
        viewModelScope.launch {
            // Every Failure, whatever its value, ends in SetupErrorScreen, and the earn-more check
            // does not run.
            when (val response = getFutureEarningsDetails(payoutDate)) {
                is PfzNetworkResult.Success -> {
                    // Both branches emit the screen state and then run the earn-more check with
                    // the same description. They differ only in the state type and the title
                    // string, so an empty job list asks the user to accept jobs instead.
                    if (response.value.data.jobs.isNotEmpty()) {
                        _state.emit(
                            ViewState.SetupScreen(
                                response.value.data
                            )
                        )
                        handleCheckEarnMore(
                            R.string.earn_more_jobs,
                            R.string.earn_more_find_description,
                            response.value.data,
                            payoutDate
                            )

                    } else {
                        _state.emit(
                            ViewState.SetupEmptyScreen(
                                response.value.data
                            )
                        )
                        handleCheckEarnMore(
                            R.string.earn_more_accept_jobs_title,
                            R.string.earn_more_find_description,
                            response.value.data,
                            payoutDate
                        )
                    }
                }
                is PfzNetworkResult.Failure -> when (response.value) {
                    else -> _state.emit(ViewState.SetupErrorScreen)
                }
            }
        }
    }

    // The button is shown only when the feature flag is on and the tasker is categorized above bronze
    private suspend fun handleCheckEarnMore(
        titleRes: Int,
        descriptionRes: Int,
        data: FutureEarningsDetailData,
        payoutDate: String
    ) {
        // This negates the flag, and the condition below negates it again, so the button needs the
        // remote flag to return true.
        val isDisabledFeatureFlag = remoteConfigFirebase.availableFutureEarningsIsEnabled().not()
        val taskerCategory = getTaskerCategory()
        val isNotBronze = taskerCategory != IndexLevelUIModel.BRONZE
        // For example, with the flag on, a BRONZE or UNCATEGORIZED tasker gets no button, while
        // any other level gets one. The week dates go through FormatHelper.dateToDayMonth, but
        // payoutDate is passed on unchanged.
        if (isNotBronze && isDisabledFeatureFlag.not() && taskerCategory != IndexLevelUIModel.UNCATEGORIZED) {
            _state.emit(
                ViewState.ShowEarnMoreButton(
                    titleRes = titleRes,
                    descriptionRes = descriptionRes,
                    beginningOfWeek = FormatHelper.dateToDayMonth(data.beginningOfWeek),
                    endOfWeek = FormatHelper.dateToDayMonth(data.endOfWeek),
                    payoutDate = payoutDate
                )
            )
        }
    }
}
