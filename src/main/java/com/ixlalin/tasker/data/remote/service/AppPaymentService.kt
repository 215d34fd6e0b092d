/*
 * Forwards payment and earnings queries to the injected EntryApi. These cover entries related to a
 * payment id, payment info, future earnings and their detail for one payout date, and an on-demand
 * request. Each suspending method creates a fresh ApiManager and runs a single EntryApi call
 * inside its startRequest lambda. It returns a PfzNetworkResult carrying either the typed response
 * model or a PfzError. No method relies on another having run first.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.model.EntriesPaymentInfo
import com.ixlalin.tasker.data.model.EntriesResponse
import com.ixlalin.tasker.data.model.FutureEarningsDetailResponse
import com.ixlalin.tasker.data.model.FutureEarningsResponse
import com.ixlalin.tasker.data.model.RequestOnDemandResponse
import com.ixlalin.tasker.data.remote.EntryApi
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class AppPaymentService(
    val api: EntryApi
) : PaymentService {

    override suspend fun getRelatedEntries(paymentId : String): PfzNetworkResult<EntriesResponse, PfzError> {
        // The ApiManager lives only for this call and is not kept on the service.
        val apiManager = ApiManager()

        return apiManager.startRequest {
            // paymentId is forwarded as-is, and no check for an empty or blank id happens here.
            api.relatedEntriesById(paymentId)
        }
    }

    override suspend fun getPayments(): PfzNetworkResult<EntriesPaymentInfo, PfzError> {
        val apiManager = ApiManager()

        return apiManager.startRequest {
            api.payments()
        }
    }

    override suspend fun getFutureEarnings() : PfzNetworkResult<FutureEarningsResponse, PfzError> {
        val apiManager = ApiManager()

        return apiManager.startRequest {
            api.futureEarnings()
        }
    }

    override suspend fun getFutureEarningsDetails(payoutDate: String) : PfzNetworkResult<FutureEarningsDetailResponse, PfzError>{
        val apiManager = ApiManager()

        return apiManager.startRequest {
            // payoutDate is forwarded unchanged, so callers must supply the format the endpoint
            // expects.
            api.futureEarningsDetails(
                payoutDate
            )
        }
    }

    override suspend fun requestOnDemand(): PfzNetworkResult<RequestOnDemandResponse, PfzError> {
        val apiManager = ApiManager()

        return apiManager.startRequest {
            // This call takes no arguments, and its success value is the RequestOnDemandResponse
            // model.
            api.requestOnDemand()
        }
    }
}
