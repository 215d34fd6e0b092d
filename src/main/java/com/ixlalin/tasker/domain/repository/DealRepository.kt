package com.ixlalin.tasker.domain.repository

import com.ixlalin.tasker.data.local.daos.DealDao
import com.ixlalin.tasker.data.model.DealDTO
import com.ixlalin.tasker.data.remote.service.DealService
import com.ixlalin.tasker.domain.model.Deal
import com.ixlalin.tasker.util.helper.CrashlyticsHelper

class DealRepository(private val dao: DealDao, private val service: DealService) {
    suspend fun getDeals(): List<Deal> {
        val list = try {
            service.getDeals()
        } catch (e: Exception) {
            // Fall back to the cached deals; rethrow only when there are none
            dao.all().also {
                CrashlyticsHelper.recordException(
                    Exception("Unable to access service of deals${e.message ?: ""}")
                )
            }.ifEmpty { throw e }
        }

        // Also runs on the fallback path, rewriting the cache with the rows just read from it.
        updateDealsDao(list)
        return list.map(Deal::mapFrom)
    }

    private suspend fun updateDealsDao(deals: List<DealDTO>) {
        // Clearing first keeps deals absent from the new list out of the cache.
        dao.delete()
        dao.insertAll(deals)
    }
}
