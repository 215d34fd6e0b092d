package com.ixlalin.tasker

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import com.ixlalin.tasker.data.local.emptyLocalStore
import com.ixlalin.tasker.util.singleton.JobSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class TaskerAppTest {

    @Test
    fun aStoredTaskerStartsOnTheLocalServerWithItsStartJobsQueued() {
        val app = RuntimeEnvironment.getApplication() as TaskerApp
        emptyLocalStore()
        TaskerDaoImpl().add(Tasker().apply { id = "tk-1001"; sessionToken = "token" })
        val queued = CopyOnWriteArrayList<String>()
        val queue = JobSingleton::class.java.getDeclaredField("jobManager")
            .apply { isAccessible = true }.get(JobSingleton.getInstance()) as JobManager
        queue.addCallback(object : JobManagerCallbackAdapter() {
            override fun onJobAdded(job: Job) {
                queued.add(job.javaClass.simpleName)
            }
        })

        app.onCreate()

        assertEquals("http://127.0.0.1:8089/", TaskerApp.appEnvironment.apiUrl)
        val startJobs = listOf("LocationFetchJob", "AlarmSetupJob", "ReloadTaskerJob")
        val end = System.currentTimeMillis() + 5_000
        while (!queued.containsAll(startJobs) && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(queued.toString(), queued.containsAll(startJobs))
    }
}
