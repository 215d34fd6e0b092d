/*
 * Actions the details tab sends, here only rescheduling a job to a new date.
 */
package com.ixlalin.tasker.ui.job_offer.tabs.detailsinfo

import com.ixlalin.tasker.data.local.Job

import java.util.Date

sealed class ViewAction {
    data class Reschedule(val job: Job, val newDate: Date) : ViewAction()
}
