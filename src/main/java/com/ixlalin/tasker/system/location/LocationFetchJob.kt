/*
 * Schedules a low-priority background job that triggers a one-off location fetch through
 * LocationService on the IO dispatcher and ignores any failure.
 */
package com.ixlalin.tasker.system.location

import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.backgroundjob.BaseJob
import com.ixlalin.tasker.backgroundjob.JobPriority
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationFetchJob(params: Params) : BaseJob(params, CANCEL) {
    /**
     * Default job: LOW priority, run no sooner than 10 * 1000 = 10000 ms after scheduling.
     */
    constructor() : this(Params(JobPriority.LOW).setDelayMs((10 * 1000).toLong()))

    override fun onRun() {
        // onRun returns as soon as the coroutine is launched, so the job queue never sees the
        // fetch outcome.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    LocationService.getLocation(applicationContext)
                } catch (e: Exception) {
                    // Do not record it
                }
            }
        }
    }
}
