/*
 * Forwards offer actions to the injected OfferApi: accepting an offer, accepting a preferential
 * match for a preference day, rejecting an offer, listing all offers and listing offers available
 * for a payout date. Each suspending method builds its own ApiManager and runs exactly one
 * OfferApi call inside startRequest. The caller gets back a PfzNetworkResult holding either the
 * response or a PfzError. Calls share nothing but the api reference, so they can be made in any
 * order.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.remote.OfferApi
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class AppOfferService(
    val api: OfferApi
) : OfferService {

    override suspend fun acceptOffer(offerId: String) : PfzNetworkResult<Response<Unit>, PfzError> {
        // A new ApiManager is created on each call, so no manager state carries over between
        // requests.
        val apiManager = ApiManager()

        return apiManager.startRequest {
            // The date argument is a request body that OkHttp's toRequestBody builds from a
            // string, tagged with the application/json media type.
            api.acceptOffer(
                offerId = offerId,
                date = "".toRequestBody("application/json".toMediaType())
            )
        }
    }

    override suspend fun acceptPreferentialMatchOffer(offerId: String, preferenceDayId: String) : PfzNetworkResult<Response<Unit>, PfzError> {
        val apiManager = ApiManager()

        return apiManager.startRequest {
            // Both ids go to the match endpoint unchanged, and no validation happens here.
            api.match(offerId = offerId, preferenceDayId = preferenceDayId)
        }
    }

    override suspend fun rejectOffer(offerId: String): PfzNetworkResult<Response<Unit>, PfzError> {
        val apiManager = ApiManager()

        return apiManager.startRequest {
            api.rejectOffer(
                offerId = offerId
            )
        }
    }

    override suspend fun getOffers(): PfzNetworkResult<List<Offer>, PfzError> {
        val apiManager = ApiManager()
        return apiManager.startRequest {
            // Unlike accept and reject, which return a raw Response<Unit>, this returns the parsed
            // offer list as its success value.
            api.getAllOffers()
        }
    }

    override suspend fun getAvailableOffersForPayoutDate(payoutDate: String): PfzNetworkResult<List<Offer>, PfzError> {
        val apiManager = ApiManager()
        return apiManager.startRequest {
            // payoutDate is passed through unchanged, so its format must already suit the
            // endpoint.
            api.availableOffersForPayoutDate(payoutDate)
        }
    }
}
