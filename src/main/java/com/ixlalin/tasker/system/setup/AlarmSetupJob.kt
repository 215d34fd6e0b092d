package com.ixlalin.tasker.system.setup

import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.backgroundjob.BaseJob
import com.ixlalin.tasker.backgroundjob.JobPriority
import com.ixlalin.tasker.system.broadcastreceiver.PositionUpdaterAlarm

/**
 * Sets up the repeating alarms of a logged-in tasker: the position updates every five minutes.
 */
class AlarmSetupJob(params: Params) : BaseJob(params, CANCEL) {
    constructor() : this(Params(JobPriority.LOW))

    override fun onRun() {
        PositionUpdaterAlarm().schedule(applicationContext)
    }
}
