/*
 * Declares offer operations: listing all offers, listing the offers open for one payout date, and
 * accepting or rejecting an offer by id.
 */
package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import retrofit2.Response

/**
 * Accept, reject and preferential-match calls return the raw Retrofit Response for status checks.
 */
interface OffersRepository {

    suspend fun getAllOffers(): PfzNetworkResult<List<Offer>, PfzError>

    suspend fun accept(offerId: String): PfzNetworkResult<Response<Unit>, PfzError>
    
    suspend fun reject(offerId: String): PfzNetworkResult<Response<Unit>, PfzError>

    /**
     * The payout date is a String, the same type that getFutureEarningsDetails in
     * PaymentsRepository takes.
     */
    suspend fun getAvailableOffersForPayoutDate(payoutDate: String): PfzNetworkResult<List<Offer>, PfzError>

    /**
     * Unlike accept, this also needs the id of the chosen preference day.
     */
    suspend fun acceptPreferentialMatchOffer(
        offerId: String,
        preferenceDayId: String
    ): PfzNetworkResult<Response<Unit>, PfzError>
}
