/*
 * Sends the rollout request through RolloutRemoteService once network is available, with one retry
 * after a failure.
 */
package com.ixlalin.tasker.backgroundjob

import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.system.setup.RolloutRemoteService

class RolloutJob : BaseJob(Params(JobPriority.DEFAULT).requireNetwork(), BaseJob.RETRY) {

    override fun onRun() {
        RolloutRemoteService().sendRequest(applicationContext)
    }
}
