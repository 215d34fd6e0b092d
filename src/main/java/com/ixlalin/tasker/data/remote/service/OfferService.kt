/*
 * Declares suspend offer calls. Two fetches return offer lists, one of them filtered by a payout
 * date string. Three actions (accept, accept against a preference day, reject) return only an
 * empty-bodied Retrofit Response. Failures arrive as PfzError.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import retrofit2.Response

interface OfferService {
    suspend fun getOffers(): PfzNetworkResult<List<Offer>, PfzError>
    suspend fun getAvailableOffersForPayoutDate(payoutDate: String): PfzNetworkResult<List<Offer>, PfzError>
    suspend fun acceptOffer(offerId: String): PfzNetworkResult<Response<Unit>, PfzError>
    suspend fun acceptPreferentialMatchOffer(offerId: String, preferenceDayId: String): PfzNetworkResult<Response<Unit>, PfzError>
    suspend fun rejectOffer(offerId: String): PfzNetworkResult<Response<Unit>, PfzError>
}
