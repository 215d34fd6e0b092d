/*
 * Dismisses the confirm dialog, cancels the job, then logs an analytics event labelled with the
 * job id.
 */
package com.ixlalin.tasker.ui.job_offer.job

import android.content.DialogInterface
import com.ixlalin.tasker.util.helper.tracking.AnalyticsHelper

private suspend fun JobActivity.cancelJobConfirmed(dialog: DialogInterface) {
    dialog.dismiss()
    cancelJob()
    val job = viewModel.job.value
    // A null job gives the label "job_id: null" instead of throwing.
    val label = String.format("job_id: %s", job?.id)
    AnalyticsHelper.sendEvent("job_activity", "cancel_job_confirm_button_clicked", label)
}
