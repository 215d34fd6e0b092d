/*
 * Refreshes local tasker data through TaskerUpdateLocalService.get() at default priority.
 * TaskerApp queues it at startup when a session exists, and errors are retried.
 */
package com.ixlalin.tasker.backgroundjob

import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.ui.profile.service.TaskerUpdateLocalService

class ReloadTaskerJob : BaseJob(Params(JobPriority.DEFAULT), BaseJob.Companion.RETRY) {

    override fun onRun() {
        val updateLocalService = TaskerUpdateLocalService()
        updateLocalService.get()
    }
}
