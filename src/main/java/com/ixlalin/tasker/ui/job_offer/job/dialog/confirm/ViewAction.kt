/*
 * Actions the confirm dialog sends, each carrying the Job to check in or out.
 */
package com.ixlalin.tasker.ui.job_offer.job.dialog.confirm

import com.ixlalin.tasker.data.local.Job

sealed class ViewAction {
    data class MadeCheckIn (val job: Job): ViewAction()
    data class MadeCheckOut (val job: Job): ViewAction()
}
