/*
 * Declares the invokable contract that resolves an offer id to a single offer or to an error.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface GetOfferByIdUseCase {
    suspend operator fun invoke(offerId: String): PfzNetworkResult<Offer, PfzError>
}
