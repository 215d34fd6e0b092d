/*
 * Starts LocationTrackingService with the context kept from construction. It waits for network,
 * runs at top priority and is retried on failure.
 */
package com.ixlalin.tasker.backgroundjob

import android.content.Context

import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.system.location.LocationTrackingService

class TrackingStarterJob(var context: Context) : BaseJob(Params(JobPriority.ULTRA_HIGH).requireNetwork(), BaseJob.Companion.RETRY) {

    override fun onRun() {
        LocationTrackingService.startService(context)
    }

}
