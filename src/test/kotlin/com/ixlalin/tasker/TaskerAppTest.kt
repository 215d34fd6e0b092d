/*
 * Checks that onCreate, with a tasker already stored, points the API at the local server and
 * queues the three start jobs. The JobQueueWatch is created before onCreate so that it sees the
 * jobs added while the app starts.
 */
package com.ixlalin.tasker

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import com.ixlalin.tasker.data.local.emptyLocalStore
import com.ixlalin.tasker.system.JobQueueWatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaskerAppTest {

    @Test
    fun aStoredTaskerStartsOnTheLocalServerWithItsStartJobsQueued() {
        val app = RuntimeEnvironment.getApplication() as TaskerApp
        emptyLocalStore()
        TaskerDaoImpl().add(Tasker().apply { id = "tk-1001"; sessionToken = "token" })
        val watch = JobQueueWatch()

        app.onCreate()

        assertEquals("http://127.0.0.1:8089/", TaskerApp.appEnvironment.apiUrl)
        val startJobs = listOf("LocationFetchJob", "AlarmSetupJob", "ReloadTaskerJob")
        val end = System.currentTimeMillis() + 5_000
        // Polls every 50 ms for up to 5 seconds; when some names are missing, the assertion after
        // it prints the names seen.
        while (!watch.addedNames().containsAll(startJobs) && System.currentTimeMillis() < end) Thread.sleep(50)
        watch.stop()
        assertTrue(watch.addedNames().toString(), watch.addedNames().containsAll(startJobs))
    }
}
