package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.local.Deal
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

/**
 * Loads the list of deals and returns either the list or a PfzError, wrapped in PfzNetworkResult.
 */
interface DealRepository {

    suspend fun getDeals(): PfzNetworkResult<List<Deal>, PfzError>
}
