/*
 * Queries and removes Entry rows through criteria objects over one fixture of seven entries. Their
 * createdAt is set relative to now, so the 30-day cuts do not depend on the current date.
 */
package com.ixlalin.tasker.data.local

import com.ixlalin.tasker.data.local.criteria.EntriesCreatedEarlierThanXDays
import com.ixlalin.tasker.data.local.criteria.EntriesPayments
import com.ixlalin.tasker.data.local.criteria.EntriesPaymentsCreatedLaterThanXDays
import com.ixlalin.tasker.data.local.criteria.EntriesStatementWithParentEntryId
import com.ixlalin.tasker.data.local.daos.EntryDaoImpl
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class EntriesCriteriaTest {

    private val dao = EntryDaoImpl()

    @Before
    fun setUp() {
        emptyLocalStore()
        // Payments are 2, 7 and 40 days old. payment-recent has a credit, a debit and a fee under
        // it, and payment-old has one credit created a day ago.
        dao.add(listOf(
            entry("payment-recent", "payment", daysFromNow(-2)),
            entry("payment-last-week", "payment", daysFromNow(-7)),
            entry("payment-old", "payment", daysFromNow(-40)),
            entry("credit-1", "credit", daysFromNow(-3), parent = "payment-recent"),
            entry("debit-1", "debit", daysFromNow(-1), parent = "payment-recent"),
            entry("fee-1", "fee", daysFromNow(-1), parent = "payment-recent"),
            entry("credit-2", "credit", daysFromNow(-1), parent = "payment-old")
        ))
    }

    private fun entry(id: String, type: String, createdAt: Date, parent: String? = null) = Entry().apply {
        this.id = id
        this.type = type
        this.createdAt = createdAt
        parentEntryId = parent
    }

    @Test
    fun aPaymentStatementListsItsCreditsAndDebitsNewestFirst() {
        // fee-1 is left out, and debit-1, one day old, comes before credit-1, three days old.
        assertEquals(listOf("debit-1", "credit-1"), dao.query(EntriesStatementWithParentEntryId("payment-recent")).map { it.id })
    }

    @Test
    fun thePaymentsListKeepsTheLastThirtyDaysNewestFirstAndOlderOnesAreDropped() {
        // All three payments come back ordered by age, and the 30-day criterion drops the 40-day
        // one.
        assertEquals(listOf("payment-recent", "payment-last-week", "payment-old"), dao.query(EntriesPayments()).map { it.id })
        assertEquals(setOf("payment-recent", "payment-last-week"),
            dao.query(EntriesPaymentsCreatedLaterThanXDays(30)).map { it.id }.toSet())

        // Only payment-old is older than 30 days; credit-2, one day old, stays though its parent
        // is gone.
        dao.remove(EntriesCreatedEarlierThanXDays(30))

        assertEquals(listOf("payment-recent", "payment-last-week"), dao.query(EntriesPayments()).map { it.id })
        assertEquals(listOf("credit-2"), dao.query(EntriesStatementWithParentEntryId("payment-old")).map { it.id })
    }
}
