/*
 * Records the pre-check-in location, then pre-checks-in the job through the view model and toasts
 * the outcome; any exception from either call hides the progress bar.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.R
import com.ixlalin.tasker.system.location.PositionEventName

private suspend fun JobActivity.tryToPreCheckIn() {
    setProgressBarVisible(true)
    try {
        saveLocation(PositionEventName.PRE_CHECK_IN, jobId.orEmpty())
        viewModel.preCheckInJob()
        showToast(messageRes = R.string.pre_check_in_confirm_success_text)
    } catch (e: Exception) {
        setProgressBarVisible(false)
        showToast(false, R.string.pre_check_in_confirm_failed_text)
    }
}
