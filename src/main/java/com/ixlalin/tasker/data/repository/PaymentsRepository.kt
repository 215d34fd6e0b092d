/*
 * Declares payment history, the entries tied to one payment, and future earnings, summarised or
 * for one payout date. Every call wraps its result or error in PfzNetworkResult.
 */
package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.model.FutureEarningsDetailResponse
import com.ixlalin.tasker.data.model.FutureEarningsResponse
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface PaymentsRepository {

    /**
     * In AppPaymentsRepository a failed fetch falls back to stored entries, so a Success can hold
     * cached data.
     */
    suspend fun getPayments(): PfzNetworkResult<List<Entry>, PfzError>

    suspend fun getRelatedEntries(paymentId: String): PfzNetworkResult<List<Entry>, PfzError>

    suspend fun getFutureEarnings(): PfzNetworkResult<FutureEarningsResponse, PfzError>

    suspend fun getFutureEarningsDetails(payoutDate: String): PfzNetworkResult<FutureEarningsDetailResponse, PfzError>
}
