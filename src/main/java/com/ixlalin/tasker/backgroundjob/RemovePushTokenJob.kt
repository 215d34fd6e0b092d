/*
 * Calls updateTaskerToken for taskerId as a blocking request at top priority. It waits for network
 * first, and any failure cancels the job instead of retrying.
 */
package com.ixlalin.tasker.backgroundjob

import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi

class RemovePushTokenJob(internal var taskerId: String) : BaseJob(Params(JobPriority.ULTRA_HIGH).requireNetwork(), BaseJob.CANCEL) {

    @Throws(Throwable::class)
    override fun onRun() {
        val api = IxlalinApi(TaskerApi::class.java)

        api.create().updateTaskerToken(taskerId, "").execute()
    }
}
