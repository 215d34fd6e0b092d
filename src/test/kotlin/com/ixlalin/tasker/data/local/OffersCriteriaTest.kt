/*
 * Checks which stored offers the offers list and the required-action list select, and how offers
 * without jobs are found and removed. Each test adds offers through OfferDao and reads them back.
 * The expected id lists fix both the filter and the order.
 */
package com.ixlalin.tasker.data.local

import com.ixlalin.tasker.data.local.criteria.OffersAvailable
import com.ixlalin.tasker.data.local.criteria.OffersRequiredAction
import com.ixlalin.tasker.data.local.daos.OfferDao
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class OffersCriteriaTest {

    @Before
    fun setUp() = emptyLocalStore()

    /**
     * The defaults describe a pending, available single offer with a job one day out. withJob
     * false leaves job null, which builds the job-less cases.
     */
    private fun offer(id: String, type: String = "single", state: String = "pending", available: Boolean = true,
                      withJob: Boolean = true, jobDate: Date = daysFromNow(1)) = Offer().apply {
        this.id = id
        this.type = type
        this.state = state
        this.available = available
        this.jobDate = jobDate
        job = if (withJob) Job().apply { this.id = "job-$id" } else null
    }

    @Test
    fun theOffersShownArePendingOrAcceptedFutureOnesWithAJobSoonestFirst() {
        OfferDao.add(listOf(
            offer("later", jobDate = daysFromNow(3)),
            offer("accepted", state = "accepted", jobDate = daysFromNow(2)),
            offer("soonest", jobDate = daysFromNow(1)),
            offer("rejected", state = "rejected"),
            offer("unavailable", available = false),
            offer("no-job", withJob = false),
            offer("past", jobDate = daysFromNow(-1)),
            offer("confirmation", type = "confirmation"),
            offer("confirmation-accepted", type = "confirmation", state = "accepted"),
            offer("confirmation-unavailable", type = "confirmation", available = false)
        ))

        // An offer is shown if it is pending or accepted, available, has a job and a future
        // jobDate, and is not of type confirmation. Results are sorted by jobDate ascending (1, 2,
        // 3 days). Rejected, unavailable, no-job and past offers are dropped.
        assertEquals(listOf("soonest", "accepted", "later"), OfferDao.query(OffersAvailable()).map { it.id })
        // Required action takes only confirmation offers that are pending and available, so the
        // accepted and unavailable confirmations fall out.
        assertEquals(listOf("confirmation"), OfferDao.query(OffersRequiredAction()).map { it.id })
    }

    @Test
    fun offersWithoutJobsAreRemovedAndTheOthersStayAvailable() {
        // A pack has no single job, but its jobs list holds one, and that is enough to keep it.
        val pack = offer("pack-full", type = "pack", withJob = false).apply {
            jobs = RealmList<Job>().apply { add(Job().apply { id = "job-in-pack" }) }
        }
        OfferDao.add(listOf(offer("single"), offer("single-no-job", withJob = false), pack,
            offer("pack-empty", type = "pack", withJob = false)))
        // An empty pack is not found as available, even before removal.
        assertNull(OfferDao.findAvailable("pack-empty"))

        // Removes single-no-job and pack-empty, the two offers with neither a job nor any entry in
        // jobs.
        OfferDao.removeAllWithoutJobs()

        assertEquals(setOf("single", "pack-full"), OfferDao.all().map { it.id }.toSet())
        assertNotNull(OfferDao.findAvailable("single"))
        // The kept pack still carries its jobs list after the removal.
        assertEquals(listOf("job-in-pack"), OfferDao.findAvailable("pack-full")!!.jobs!!.map { it.id })
    }
}
