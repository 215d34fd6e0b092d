/*
 * Lists the states the details view model emits. The full and empty screens carry the same detail
 * data. The error screen carries nothing. The earn-more button carries string resource ids,
 * preformatted week dates and the raw payout date.
 */
package com.ixlalin.tasker.ui.futureearnings.details

import androidx.annotation.StringRes
import com.ixlalin.tasker.data.model.FutureEarningsDetailData

sealed class ViewState {
    data class SetupScreen(
        val futureEarningsData: FutureEarningsDetailData
    ) : ViewState()
    data class SetupEmptyScreen(
        val futureEarningsData: FutureEarningsDetailData
    ) : ViewState()
    data class ShowEarnMoreButton (
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        val beginningOfWeek: String,
        val endOfWeek: String,
        val payoutDate: String
    ): ViewState()
    object SetupErrorScreen : ViewState()
}
