/*
 * Forwards a payout-date request to the offers repository and returns its result unchanged, so
 * both success and failure come from the repository alone.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class GetAvailableOffersForPayoutDate(
    private val repository: OffersRepository
) : GetAvailableOffersForPayoutDateUseCase {
    override suspend fun invoke(payoutDate: String): PfzNetworkResult<List<Offer>, PfzError> {
        return repository.getAvailableOffersForPayoutDate(payoutDate)
    }
}
