/*
 * Saves tasker data to the server through TaskerUpdateRemoteService at top priority once online,
 * and a thrown error is retried.
 */
package com.ixlalin.tasker.backgroundjob

import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.ui.profile.service.TaskerUpdateRemoteService

class TaskerUpdateRemoteJob : BaseJob(Params(JobPriority.ULTRA_HIGH).requireNetwork(), BaseJob.RETRY) {

    override fun onRun() {
        TaskerUpdateRemoteService().save()
    }
}
