/*
 * Reschedules the current job to a date built from its old date and the time picker's hour and
 * minute, then shows a toast for success or failure.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.R
import com.ixlalin.tasker.util.helper.FormatHelper
import com.ixlalin.tasker.util.helper.tracking.TrackingHelper

internal fun JobActivity.rescheduleJobAfterPicker() {
    setProgressBarVisible(true)

    // The job and its date must both be non-null, or these calls throw before the try block.
    val job = viewModel.job.value!!
    val oldDate = job.date!!
    val newDate = FormatHelper.changeTime(
        oldDate,
        timePickerFragment.hour,
        timePickerFragment.minute
    )

    try {
        viewModel.rescheduleJob(newDate)
        showToast(resId = R.string.dialog_job_rescheduled)

        TrackingHelper.jobReschedule(this, viewModel.job.value!!)
    } catch (exception: Exception) {
        // Only the failure path hides the progress bar here.
        setProgressBarVisible(false)
        showToast(false, R.string.dialog_job_rescheduled_fail)
    }
}
