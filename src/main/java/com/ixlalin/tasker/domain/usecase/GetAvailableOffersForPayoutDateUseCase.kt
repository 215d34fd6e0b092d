/*
 * Declares the callable contract for fetching offers by payout date, so callers can invoke an
 * implementation like a function.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface GetAvailableOffersForPayoutDateUseCase {
    suspend operator fun invoke(payoutDate: String) : PfzNetworkResult<List<Offer>, PfzError>
}
