/*
 * Runs JobLoadService().load() at default priority, and BaseJob retries it when it throws.
 */
package com.ixlalin.tasker.backgroundjob

import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.ui.home.service.JobLoadService

class JobLoadJob : BaseJob(Params(JobPriority.DEFAULT), BaseJob.RETRY) {

    override fun onRun() {
        JobLoadService().load()
    }
}
