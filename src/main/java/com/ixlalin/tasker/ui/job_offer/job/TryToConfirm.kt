/*
 * Records the confirmation location, then confirms the job through the view model and shows a
 * result toast; the progress bar is turned off only on failure.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.R
import com.ixlalin.tasker.system.location.PositionEventName

private suspend fun JobActivity.tryToConfirm() {
    setProgressBarVisible(true)
    try {
        saveLocation(PositionEventName.CONFIRMED, jobId.orEmpty())
        viewModel.confirmJob()
        showToast(messageRes = R.string.confirm_success_text)
    } catch (e: Exception) {
        setProgressBarVisible(false)
        showToast(false, R.string.confirm_failed_text)
    }
}
