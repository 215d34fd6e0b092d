package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

/**
 * Rejects an offer by id and returns the locally stored offer, null when none is stored.
 */
interface RejectOfferUseCase {
    suspend operator fun invoke(offerId: String): PfzNetworkResult<Offer?, PfzError>
}
