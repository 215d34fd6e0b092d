package com.ixlalin.tasker.system

import android.content.Intent
import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.callback.JobManagerCallback
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter
import com.ixlalin.tasker.util.singleton.JobSingleton
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches the app's job queue (JobSingleton's JobManager): the jobs added and the jobs that ran to
 * success, by class name. The queue outlives the test's application, so stop() it in @After.
 */
class JobQueueWatch : JobManagerCallbackAdapter() {
    val added = CopyOnWriteArrayList<Job>()
    private val succeeded = CopyOnWriteArrayList<String>()
    private val queue = JobSingleton::class.java.getDeclaredField("jobManager")
        .apply { isAccessible = true }.get(JobSingleton.getInstance()) as JobManager

    init {
        queue.addCallback(this)
    }

    override fun onJobAdded(job: Job) {
        added.add(job)
    }

    override fun onJobRun(job: Job, resultCode: Int) {
        if (resultCode == JobManagerCallback.RESULT_SUCCEED) succeeded.add(job.javaClass.simpleName)
    }

    fun addedNames(): List<String> = added.map { it.javaClass.simpleName }

    fun ran(name: String): Boolean = name in succeeded

    fun stop() {
        queue.removeCallback(this)
    }
}

/** An FCM message intent as Google Play services hands it to the app's messaging service. */
fun pushIntent(vararg data: Pair<String, String>, sentAt: Long = System.currentTimeMillis()): Intent =
    Intent("com.google.android.c2dm.intent.RECEIVE").apply {
        data.forEach { (key, value) -> putExtra(key, value) }
        putExtra("google.sent_time", sentAt)
    }
