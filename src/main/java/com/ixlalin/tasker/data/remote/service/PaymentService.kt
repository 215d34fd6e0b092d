/*
 * Declares suspend payment calls, each giving a typed model or a PfzError inside a
 * PfzNetworkResult. Future earnings come as a summary and as details keyed by a payout date
 * string. On-demand requests, payment info and the entries tied to one payment id each have their
 * own response model.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.model.EntriesPaymentInfo
import com.ixlalin.tasker.data.model.EntriesResponse
import com.ixlalin.tasker.data.model.FutureEarningsDetailResponse
import com.ixlalin.tasker.data.model.FutureEarningsResponse
import com.ixlalin.tasker.data.model.RequestOnDemandResponse
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface PaymentService {
    suspend fun getFutureEarnings(): PfzNetworkResult<FutureEarningsResponse, PfzError>
    suspend fun getFutureEarningsDetails(payoutDate: String): PfzNetworkResult<FutureEarningsDetailResponse, PfzError>
    suspend fun requestOnDemand(): PfzNetworkResult<RequestOnDemandResponse, PfzError>
    suspend fun getPayments(): PfzNetworkResult<EntriesPaymentInfo, PfzError>

    suspend fun getRelatedEntries(
        paymentId: String
    ): PfzNetworkResult<EntriesResponse, PfzError>
}
