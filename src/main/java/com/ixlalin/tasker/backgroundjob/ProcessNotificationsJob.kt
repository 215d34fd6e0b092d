/*
 * Runs NotificationProcessor at low priority ten seconds after the job is added. singleInstanceBy
 * keeps a second copy from being queued while one waits, and a failure cancels the job.
 */
package com.ixlalin.tasker.backgroundjob

import android.util.Log

import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.system.push.NotificationProcessor

class ProcessNotificationsJob : BaseJob(
        Params(JobPriority.LOW)
            .singleInstanceBy("ProcessNotificationsJob")
            .setDelayMs((10 * 1000).toLong()),
        BaseJob.CANCEL
    ) {
    override fun onRun() {
        Log.d("ProcessNotificationsJob", "running")
        NotificationProcessor(applicationContext).run()
    }
}
