/*
 * Logs the tasker out on the server with a blocking call. It runs at top priority once network is
 * available, and any failure cancels it rather than retrying.
 */
package com.ixlalin.tasker.backgroundjob

import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi

class LogoutJob: BaseJob(Params(JobPriority.ULTRA_HIGH).requireNetwork(), BaseJob.Companion.CANCEL) {

    override fun onRun() {
        val api = IxlalinApi(TaskerApi::class.java)

        api.create().logoutTasker().execute() // Execução síncrona
    }
}
