/*
 * Holds one process-wide JobManager with a single consumer, and lets callers queue background jobs
 * on it without touching the manager directly.
 */
package com.ixlalin.tasker.util.singleton

import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.config.Configuration
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.backgroundjob.BaseJob

class JobSingleton private constructor() {

    private var jobManager: JobManager? = null

    companion object {
        /**
         * Holder is initialised on its first access, so the manager is built lazily and only once.
         */
        fun getInstance(): JobSingleton = Holder.INSTANCE
    }

    init {
        if(TaskerApp.context() != null) {
            val configuration = Configuration.Builder(TaskerApp.context()!!)
                .id("JobManager")
                .maxConsumerCount(1)
                .build()
        jobManager = JobManager(configuration)
        }
    }

    fun addJobInBackground(job: BaseJob) {
        // Does nothing if the context was null at construction, because the manager is never built
        // later.
        jobManager?.addJobInBackground(job)
    }

    private object Holder { val INSTANCE = JobSingleton() }
}
