/*
 * Loads every offer from the repository, keeps only those whose type is exactly "confirmation",
 * and wraps the filtered list in a new Success, while failures keep their error.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class GetOffersConfirmations(
    private val repository: OffersRepository
) : GetOffersConfirmationsUseCase {
    override suspend fun invoke(): PfzNetworkResult<List<Offer>, PfzError> {
        return when (val result = repository.getAllOffers()) {
            is PfzNetworkResult.Success -> PfzNetworkResult.Success(
                result.value.filter { offer -> offer.type == "confirmation" }
            )
            is PfzNetworkResult.Failure -> PfzNetworkResult.Failure(result.value)
        }
    }
}
