/*
 * Fetches the deal list from DealApi through a new ApiManager for each call and returns either the
 * list or an error in PfzNetworkResult.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.local.Deal
import com.ixlalin.tasker.data.remote.DealApi
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class AppDealService(val api: DealApi) : DealService {
    override suspend fun getDeals(): PfzNetworkResult<List<Deal>, PfzError> =
        ApiManager().startRequest { api.getDeals() }
}
