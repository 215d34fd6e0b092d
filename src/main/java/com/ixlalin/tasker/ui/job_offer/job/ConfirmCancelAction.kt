/*
 * Closes the dialog, asks the view model to cancel the job, then sends a job_activity analytics
 * event whose label carries the job id.
 */
package com.ixlalin.tasker.ui.job_offer.job

import android.content.DialogInterface

import com.ixlalin.tasker.util.helper.tracking.AnalyticsHelper

private class ConfirmCancelAction(private val dialog: DialogInterface, private val fragment: JobFragment) {
    fun run() {
        dialog.dismiss()
        fragment.viewModel.cancelJob()
        AnalyticsHelper.sendEvent(
            "job_activity",
            "cancel_job_confirm_button_clicked",
            String.format("job_id: %s", fragment.viewModel.job.id)
        )
    }
}
