/*
 * Drives CheckInJob, CheckOutJob and CancelJob with FakeJobsRepository over a store holding one
 * scheduled job. Each test sets the fake's answer and invokes the use case. It then checks the
 * calls sent, the result returned and what JobDao holds afterwards.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.local.emptyLocalStore
import com.ixlalin.tasker.network.PfzNetworkResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Check-in and check-out of a job: the time and hold-back are stored only once the server accepts.
 */
@RunWith(RobolectricTestRunner::class)
class JobUseCasesTest {
    /**
     * JUnit makes a new instance per test, so calls starts empty each time.
     */
    private val repository = FakeJobsRepository()
    private lateinit var job: Job

    @Before
    fun setUp() {
        emptyLocalStore()
        // job is the object add returns and is passed to each use case. Tests read back through
        // find to see what was written.
        job = JobDao.add(Job().apply { id = "job-1"; state = "scheduled" })
    }

    @Test
    fun checkInStoresTheTimeAndHoldBack() = runBlocking {
        val result = CheckInJob(repository).invoke(job, "late", "traffic")

        assertEquals(listOf("check_in job-1 late traffic"), repository.calls)
        // The success value is the job with its check-in time set.
        assertNotNull((result as PfzNetworkResult.Success).value.checkInAt)
        val stored = JobDao.find("job-1")!!
        assertNotNull(stored.checkInAt)
        assertEquals("late", stored.checkInHoldback)
        assertEquals("traffic", stored.checkInHoldbackDetail)
    }

    @Test
    fun checkInWithoutHoldBackSendsEmptyFields() = runBlocking {
        CheckInJob(repository).invoke(job, null, null)

        // A null hold-back is sent as two empty strings, hence the two trailing spaces, and
        // nothing is stored locally.
        assertEquals(listOf("check_in job-1  "), repository.calls)
        assertNull(JobDao.find("job-1")!!.checkInHoldback)
    }

    @Test
    fun checkInRefusedByTheServerFailsWithItsStatusAndStoresNothing() = runBlocking {
        repository.answer = refused(422)

        val result = CheckInJob(repository).invoke(job, null, null)

        // A 422 answer fails with that status and leaves checkInAt unset.
        assertEquals(422, (result as PfzNetworkResult.Failure).value.codeHttp)
        assertNull(JobDao.find("job-1")!!.checkInAt)
    }

    @Test
    fun checkOutStoresTheTimeOnlyWhenAccepted() = runBlocking {
        repository.answer = unreachable
        // An unreachable server's failure is returned unchanged.
        assertEquals(unreachable, CheckOutJob(repository).invoke(job))
        assertNull(JobDao.find("job-1")!!.checkOutAt)

        repository.answer = refused(409)
        assertEquals(409, (CheckOutJob(repository).invoke(job) as PfzNetworkResult.Failure).value.codeHttp)
        assertNull(JobDao.find("job-1")!!.checkOutAt)

        // Only the accepted answer stores checkOutAt.
        repository.answer = accepted
        assertNotNull((CheckOutJob(repository).invoke(job) as PfzNetworkResult.Success).value.checkOutAt)
        assertNotNull(JobDao.find("job-1")!!.checkOutAt)
    }

    @Test
    fun cancelRemovesTheStoredJobOnlyWhenTheServerAnswers() = runBlocking {
        // Registered before invoking, to count the reload events cancel posts.
        val events = ReloadEvents().register()
        repository.answer = unreachable
        assertEquals("timeout", (CancelJob(repository).invoke(job) as PfzNetworkResult.Failure).value.message)
        assertNotNull(JobDao.find("job-1"))

        repository.answer = accepted
        // Both the failed attempt and this one were sent, and the job is now gone. Exactly one
        // reload event was posted, so the failed attempt posted none.
        assertEquals(PfzNetworkResult.Success(true), CancelJob(repository).invoke(job))
        assertEquals(listOf("cancel job-1", "cancel job-1"), repository.calls)
        assertNull(JobDao.find("job-1"))
        assertEquals(1, events.count)
        events.unregister()
    }
}
