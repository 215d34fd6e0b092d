/*
 * Checks how JobDao's criteria order the jobs list and which jobs it marks stale, against the
 * emptied local store. Each test adds jobs built by the job helper, reads them back through JobDao
 * and compares ids, so each expected list fixes both which jobs appear and their order.
 */
package com.ixlalin.tasker.data.local

import com.ixlalin.tasker.data.local.criteria.JobsForTaskerSorted
import com.ixlalin.tasker.data.local.daos.JobDao
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class JobsCriteriaTest {

    @Before
    fun setUp() = emptyLocalStore()

    /**
     * Builds an unsaved job. A null taskerId leaves tasker null; otherwise a tasker holding just
     * that id is attached. The no-tasker job below shows that a job without one is left out of the
     * sorted list.
     */
    private fun job(id: String, date: Date, preferentialAcceptDate: Date? = null, taskerId: String? = "tk-1") = Job().apply {
        this.id = id
        this.date = date
        this.preferentialAcceptDate = preferentialAcceptDate
        tasker = taskerId?.let { Tasker().apply { this.id = it } }
    }

    @Test
    fun theJobsListShowsPreferentialJobsFirstThenTheRestByDate() {
        // Preferential jobs come first even though their own dates, 7 and 9 days out, are the
        // latest. The one accepted a day ago goes ahead of the one accepted three days ago. Then
        // soon (1 day) comes before late (5 days), and no-tasker never appears.
        JobDao.add(listOf(
            job("late", daysFromNow(5)),
            job("soon", daysFromNow(1)),
            job("preferential-earlier", daysFromNow(9), preferentialAcceptDate = daysFromNow(-3)),
            job("preferential-latest", daysFromNow(7), preferentialAcceptDate = daysFromNow(-1)),
            job("no-tasker", daysFromNow(2), taskerId = null)
        ))

        assertEquals(listOf("preferential-latest", "preferential-earlier", "soon", "late"),
            JobDao.query(JobsForTaskerSorted()).map { it.id })
    }

    @Test
    fun staleJobsAreThoseWithoutPreferentialDateOrFromTheExpiryOnAndAreRemoved() {
        // expire is the boundary. preferential-at gets a separate Date with the same millisecond
        // value, to test a preferential date exactly at it.
        val expire = daysFromNow(0)
        JobDao.add(listOf(
            job("plain", daysFromNow(1)),
            job("preferential-before", daysFromNow(2), preferentialAcceptDate = daysFromNow(-2)),
            job("preferential-at", daysFromNow(3), preferentialAcceptDate = Date(expire.time)),
            job("preferential-after", daysFromNow(4), preferentialAcceptDate = daysFromNow(2))
        ))

        // Only a preferential date strictly before expire keeps a job. plain has none, at equals
        // expire and after is two days later, so those three are stale.
        val stale = JobDao.allToRemove(expire)
        assertEquals(setOf("plain", "preferential-at", "preferential-after"), stale.map { it.id }.toSet())

        // Removing the stale set must leave only the job whose preferential date is two days
        // before expire.
        JobDao.remove(stale)
        assertEquals(listOf("preferential-before"), JobDao.all().map { it.id })
    }
}
