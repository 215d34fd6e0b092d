/*
 * Contract for accepting an offer by id, returning the network result with an empty body.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import retrofit2.Response

interface AcceptOfferUseCase {
    suspend operator fun invoke(offerId: String): PfzNetworkResult<Response<Unit>, PfzError>
}
