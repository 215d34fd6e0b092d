/*
 * Contract for accepting a preferential match offer with a payout and an optional preference day,
 * yielding the accepted offer.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface AcceptPreferentialMatchOfferUseCase {
    suspend operator fun invoke(offerId: String, payout: Double,  preferenceDayId: String?):
            PfzNetworkResult<Offer, PfzError>
}
