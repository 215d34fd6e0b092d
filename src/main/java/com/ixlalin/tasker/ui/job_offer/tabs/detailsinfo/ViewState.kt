/*
 * Outcomes of a reschedule attempt; success carries the job the use case returned.
 */
package com.ixlalin.tasker.ui.job_offer.tabs.detailsinfo

import com.ixlalin.tasker.data.local.Job

sealed class ViewState {
    data class RescheduledSuccess(val job: Job) : ViewState()
    object RescheduledFailure : ViewState()
}
