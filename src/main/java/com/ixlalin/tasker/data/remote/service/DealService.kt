/*
 * Declares the suspend call that fetches deals as a PfzNetworkResult that fails with PfzError.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.local.Deal
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface DealService {
    suspend fun getDeals(): PfzNetworkResult<List<Deal>, PfzError>
}
