/*
 * Inputs the timer dialog sends to JobTimerViewModel: start with a job id, or recheck.
 */
package com.ixlalin.tasker.ui.job_offer.job.dialog.timer

sealed class ViewAction {

    data class Init(val jobId: String?) : ViewAction()

    object CheckTimer : ViewAction()
}
