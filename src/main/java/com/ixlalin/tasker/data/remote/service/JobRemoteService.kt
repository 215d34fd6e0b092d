/*
 * Cancels a job by forwarding its id to the injected API.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.remote.JobApi

class JobRemoteService
constructor(val api: JobApi) {

    suspend fun cancel(jobId: String) = api.cancel(jobId)
}
