/*
 * Finds one offer by id by loading all offers from the repository and searching them in memory,
 * while repository failures pass through with their original error.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class GetOfferById(
    private val repository: OffersRepository
) : GetOfferByIdUseCase {
    override suspend fun invoke(offerId: String): PfzNetworkResult<Offer, PfzError> {
        return when (val result = repository.getAllOffers()) {
            is PfzNetworkResult.Success -> {
                // The first offer whose id matches wins; when none matches, a Failure with the
                // message "Not Found" is returned, so a missing id shows up as an error rather
                // than as an empty success.
                result.value.find { offer ->
                    offer.id == offerId
                }?.let { offer ->
                    PfzNetworkResult.Success(offer)
                } ?: PfzNetworkResult.Failure(PfzError(message = "Not Found"))
            }
            is PfzNetworkResult.Failure -> PfzNetworkResult.Failure(result.value)
        }
    }
}
