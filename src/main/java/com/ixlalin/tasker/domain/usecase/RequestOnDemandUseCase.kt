/*
 * Contract for the on-demand request: yields the service response on success or a network error
 * otherwise.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.model.RequestOnDemandResponse
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface RequestOnDemandUseCase {
    suspend operator fun invoke() : PfzNetworkResult<RequestOnDemandResponse, PfzError>
}
