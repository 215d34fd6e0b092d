package com.ixlalin.tasker

import com.birbit.android.jobqueue.JobManager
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
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class TaskerAppTest {

    @Test
    fun aStoredTaskerStartsOnTheLocalServerWithItsStartJobsQueued() {
        val app = RuntimeEnvironment.getApplication() as TaskerApp
        emptyLocalStore()
        TaskerDaoImpl().add(Tasker().apply { id = "tk-1001"; sessionToken = "token" })
        val queue = JobSingleton::class.java.getDeclaredField("jobManager")
            .apply { isAccessible = true }.get(JobSingleton.getInstance()) as JobManager
        val before = queue.countOffMainThread()

        app.onCreate()

        assertEquals("http://127.0.0.1:8089/", TaskerApp.appEnvironment.apiUrl)
        // LocationFetchJob waits ten seconds in the queue, so it is still counted here.
        val end = System.currentTimeMillis() + 5_000
        while (queue.countOffMainThread() <= before && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(queue.countOffMainThread() > before)
    }

    /** The job queue refuses to be asked on the main thread, where the test runs. */
    private fun JobManager.countOffMainThread(): Int {
        var count = 0
        thread { count = count() }.join()
        return count
    }
}
