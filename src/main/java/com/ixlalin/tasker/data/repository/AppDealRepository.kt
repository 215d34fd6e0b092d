/*
 * Fetches deals from the DealService and mirrors them into the DealDao, so a failed request can
 * still be answered from the last stored list.
 */
package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.local.Deal
import com.ixlalin.tasker.data.local.daos.DealDao
import com.ixlalin.tasker.data.remote.service.DealService
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.network.toPfzError
import com.ixlalin.tasker.util.helper.CrashlyticsHelper

class AppDealRepository(private val dao: DealDao, private val service: DealService) :
    DealRepository {

    override suspend fun getDeals(): PfzNetworkResult<List<Deal>, PfzError> = service.getDeals().let { result ->
        when (result) {
            is PfzNetworkResult.Success -> {
                // The local store is replaced before the same list is returned to the caller.
                PfzNetworkResult.Success(result.value.apply { updateDealsDao(this) })
            }
            is PfzNetworkResult.Failure -> {
                // Fall back to the locally stored deals when the request fails
                try {
                    PfzNetworkResult.Success(dao.all())
                } catch (e: Exception) {
                    CrashlyticsHelper.recordException(Exception("Unable to access service of deals${e.message ?: ""}"))
                    // The original network error is not passed on here; the caller sees only the
                    // exception from the local read.
                    PfzNetworkResult.Failure(e.toPfzError())
                }
            }
            else -> result
        }
    }

    private fun updateDealsDao(deals: List<Deal>?) {
        // Clearing first means the store holds only the latest fetch, and a null list leaves it
        // empty.
        dao.cleanup()
        dao.add(deals.orEmpty())
    }
}
