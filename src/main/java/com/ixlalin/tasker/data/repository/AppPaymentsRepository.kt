/*
 * Loads payment entries and the entries tied to one payment from PaymentService, and keeps a local
 * copy of them in the Entry DAO. A successful network call first rewrites that local copy and then
 * returns the network data. A failed call is answered from the DAO instead, and only a DAO
 * exception becomes a Failure. Future-earnings calls pass straight through, with no caching or
 * fallback.
 */
package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.local.criteria.EntriesCreatedEarlierThanXDays
import com.ixlalin.tasker.data.local.criteria.EntriesPaymentsCreatedLaterThanXDays
import com.ixlalin.tasker.data.local.criteria.EntriesStatementWithParentEntryId
import com.ixlalin.tasker.data.local.daos.Dao
import com.ixlalin.tasker.data.model.FutureEarningsDetailResponse
import com.ixlalin.tasker.data.model.FutureEarningsResponse
import com.ixlalin.tasker.data.model.toEntries
import com.ixlalin.tasker.data.remote.service.PaymentService
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.network.toPfzError

class AppPaymentsRepository(
    private val entryDao: Dao<Entry>,
    private val service: PaymentService
) : PaymentsRepository {

    override suspend fun getRelatedEntries(paymentId: String): PfzNetworkResult<List<Entry>, PfzError> =
        when (val result = service.getRelatedEntries(paymentId)) {
            is PfzNetworkResult.Success -> {
                // Each returned entry is tagged with its payment id before it is stored, so that
                // the EntriesStatementWithParentEntryId fallback query can find it later; this
                // changes the response objects themselves.
                result.value.data.entries.forEach {
                    it.parentEntryId = paymentId
                }
                // This runs outside any try, so a DAO exception here leaves the function instead
                // of becoming a Failure.
                updateEntries(paymentId, result.value.data.entries)
                PfzNetworkResult.Success(result.value.data.entries)
            }
            is PfzNetworkResult.Failure -> {
                try {
                    // On network failure, answers with whatever this payment's entries were last
                    // stored, which may be an empty list.
                    val entries = entryDao.query(EntriesStatementWithParentEntryId(paymentId))
                    PfzNetworkResult.Success(entries)
                } catch (exception: Exception) {
                    PfzNetworkResult.Failure(exception.toPfzError())
                }
            }
        }

    override suspend fun getPayments(): PfzNetworkResult<List<Entry>, PfzError> =
        when (val result = service.getPayments()) {
            is PfzNetworkResult.Success -> {
                // A null result from toEntries counts as an empty list, so the purge in
                // updatePayment still runs and an empty Success is returned.
                val payments = result.value.toEntries()
                updatePayment(payments ?: emptyList())
                PfzNetworkResult.Success(payments ?: emptyList())
            }
            is PfzNetworkResult.Failure -> {
                try {
                    // The fallback reads with the same 30-day span that updatePayment uses when
                    // purging.
                    val entries = entryDao.query(EntriesPaymentsCreatedLaterThanXDays(30))
                    PfzNetworkResult.Success(entries)
                } catch (exception: Exception) {
                    PfzNetworkResult.Failure(exception.toPfzError())
                }
            }
        }

    /**
     * Any failure from the service is returned as is; nothing is read from or written to the DAO
     * here.
     */
    override suspend fun getFutureEarnings(): PfzNetworkResult<FutureEarningsResponse, PfzError> =
        service.getFutureEarnings()

    override suspend fun getFutureEarningsDetails(payoutDate: String): PfzNetworkResult<FutureEarningsDetailResponse, PfzError> =
        service.getFutureEarningsDetails(payoutDate)

    /**
     * The stored set for this payment is replaced: entries the server no longer returns are
     * dropped, and removing after the add would delete the new rows.
     */
    private fun updateEntries(paymentId: String, entries: List<Entry>) {
        entryDao.remove(EntriesStatementWithParentEntryId(paymentId))
        entryDao.add(entries)
    }

    /**
     * Unlike updateEntries, entries from an earlier fetch that are younger than 30 days are not
     * removed before the add.
     */
    private fun updatePayment(entries: List<Entry>) {
        // Clean up entries created more than 30 days ago
        entryDao.remove(EntriesCreatedEarlierThanXDays(30))
        // Insert latest payments
        entryDao.add(entries)
    }
}
