/*
 * Loads deals from the remote service, falling back to the local cache when the call fails, then
 * rewrites the cache with the resulting list and maps it to domain deals.
 */
package com.ixlalin.tasker.domain.repository

import com.ixlalin.tasker.data.local.daos.DealDao
import com.ixlalin.tasker.data.local.Deal as LocalDeal
import com.ixlalin.tasker.data.remote.service.DealService
import com.ixlalin.tasker.domain.model.Deal
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.helper.CrashlyticsHelper
import java.io.IOException

class DealRepository(private val dao: DealDao, private val service: DealService) {
    suspend fun getDeals(): List<Deal> {
        val list = try {
            when (val result = service.getDeals()) {
                is PfzNetworkResult.Success -> result.value
                is PfzNetworkResult.Failure -> throw IOException(result.value.message)
            }
        } catch (e: Exception) {
            // Fall back to the cached deals; rethrow only when there are none
            dao.all().also {
                // Recorded before the emptiness check, so the failure is logged whether or not
                // cached deals exist.
                CrashlyticsHelper.recordException(
                    Exception("Unable to access service of deals${e.message ?: ""}")
                )
            }.ifEmpty { throw e }
        }

        // Also runs for cached results, which clears the cache and re-adds the same rows.
        updateDealsDao(list)
        return list.map(Deal::mapFrom)
    }

    private suspend fun updateDealsDao(deals: List<LocalDeal>) {
        dao.cleanup()
        dao.add(deals)
    }
}
