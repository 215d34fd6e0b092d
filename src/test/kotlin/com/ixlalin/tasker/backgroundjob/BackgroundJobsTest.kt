/*
 * Each test runs under the SignedInTasker rule, whose backend state the tests edit, with a
 * JobQueueWatch opened before it and stopped after it. Jobs are queued on JobSingleton, and
 * waitUntil blocks until their effect shows on the watch or in the backend state. Results are then
 * read from the local DAOs and Session.
 */
package com.ixlalin.tasker.backgroundjob

import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.data.local.daos.DealDaoImpl
import com.ixlalin.tasker.data.local.daos.EntryDaoImpl
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.system.JobQueueWatch
import com.ixlalin.tasker.ui.profile.service.TaskerUpdateLocalService
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import com.ixlalin.tasker.util.helper.RolloutHelper
import com.ixlalin.tasker.util.singleton.JobSingleton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.util.Date

/** The background jobs the app queues on JobSingleton, run by its queue against the server. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    @get:Rule
    val seeded = SignedInTasker()
    private lateinit var watch: JobQueueWatch

    @Before
    fun setUp() {
        watch = JobQueueWatch()
    }

    @After
    fun tearDown() {
        watch.stop()
    }

    /**
     * Backdates the stored tasker's lastUpdatedAt: hoursAgo = 3 sets it 10,800,000 ms before now.
     */
    private fun storedTaskerUpdated(hoursAgo: Int) =
        TaskerDaoImpl().update(Session.currentTasker()!!.apply { lastUpdatedAt = Date(System.currentTimeMillis() - hoursAgo * 3_600_000L) })

    @Test
    fun theStartJobsReloadTheTaskerPaymentsDealsAndRollouts() {
        storedTaskerUpdated(hoursAgo = 3)
        // The server-side plan changes so that a reload shows locally as plan "premium".
        seeded.backend.state.find("taskers", "tk-1001")!!["plan"] = "premium"

        JobSingleton.getInstance().addJobInBackground(ReloadTaskerJob())
        JobSingleton.getInstance().addJobInBackground(PaymentLoadJob())
        // The wait below expects a job named RolloutJob to run after this call.
        RolloutHelper.init(RuntimeEnvironment.getApplication())

        waitUntil { watch.ran("ReloadTaskerJob") && watch.ran("PaymentLoadJob") && watch.ran("RolloutJob") }
        assertEquals("premium", Session.currentTasker()?.plan)
        assertTrue(EntryDaoImpl().all().map { it.id }.toString(), EntryDaoImpl().all().isNotEmpty())
        assertEquals(setOf("deal-4001", "deal-4002"), DealDaoImpl().all().map { it.id }.toSet())
    }

    @Test
    fun aTaskerUpdatedUnderTwoHoursAgoIsNotFetchedAgain() {
        // One hour old, against the three hours of the reload test: get() returns false, and the
        // stored plan stays "standard" though the server now says "premium".
        storedTaskerUpdated(hoursAgo = 1)
        seeded.backend.state.find("taskers", "tk-1001")!!["plan"] = "premium"

        assertFalse(TaskerUpdateLocalService().get())
        assertEquals("standard", Session.currentTasker()?.plan)
    }

    @Test
    fun thePushTokenJobsSetAndClearTheTokenOnTheServer() {
        TaskerDaoImpl().update(Session.currentTasker()!!.apply { pushToken = "token-1" })
        JobSingleton.getInstance().addJobInBackground(TaskerUpdateRemoteJob())
        waitUntil { seeded.backend.state.find("taskers", "tk-1001")!!["push_token"] == "token-1" }

        // Runs after the token is on the server, so the empty push_token seen next comes from this
        // job.
        JobSingleton.getInstance().addJobInBackground(RemovePushTokenJob("tk-1001"))
        waitUntil { seeded.backend.state.find("taskers", "tk-1001")!!["push_token"] == "" }
    }

    @Test
    fun aJobWithTheRetryCodeRunsAgainAfterAFailure() {
        var runs = 0
        // RETRY is passed as the BaseJob's code; the first run throws IOException, so runs
        // reaching 2 shows that the queue ran it again.
        JobSingleton.getInstance().addJobInBackground(object : BaseJob(Params(JobPriority.DEFAULT), BaseJob.RETRY) {
            override fun onRun() {
                if (++runs == 1) throw IOException("offline")
            }
        })
        waitUntil { runs == 2 }
    }
}
