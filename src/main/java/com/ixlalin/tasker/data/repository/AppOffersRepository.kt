/*
 * Passes offer actions and payout-date lookups straight to OfferService. The full offer fetch also
 * post-processes the list and stores it through the OfferDao object. On failure the stored offers
 * are returned instead, so a successful fetch must have written the store before it can serve as a
 * fallback.
 */
package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.remote.serializers.OptionalSerializer
import com.ixlalin.tasker.data.remote.serializers.RequestedDaysSerializer
import com.ixlalin.tasker.data.remote.service.OfferService
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.network.toPfzError
import com.ixlalin.tasker.util.helper.CrashlyticsHelper

class AppOffersRepository(private val service: OfferService) : OffersRepository {

    override suspend fun accept(offerId: String) = service.acceptOffer(offerId)

    override suspend fun acceptPreferentialMatchOffer(
        offerId: String,
        preferenceDayId: String
    ) = service.acceptPreferentialMatchOffer(offerId, preferenceDayId)

    override suspend fun reject(offerId: String) = service.rejectOffer(offerId)

    override suspend fun getAllOffers(): PfzNetworkResult<List<Offer>, PfzError> = service.getOffers().let { result ->
        when (result) {
            is PfzNetworkResult.Success -> {
                // The steps run in order on the same list: both serializer passes, then jobDate
                // copying, then persisting. Because of this order, the stored offers already carry
                // jobDate.
                PfzNetworkResult.Success(
                    result.value.also {
                        OptionalSerializer.parseOffers(it)
                        RequestedDaysSerializer.parseOffers(it)
                    }.also {
                        copyJobDate(it)
                    }.also {
                        persistOffers(it)
                    }
                )
            }
            is PfzNetworkResult.Failure -> {
                // Fall back to the locally stored offers when the request fails
                try {
                    // As in the deals repository, the network error is replaced by the stored
                    // list, or by the read's own exception if reading fails.
                    PfzNetworkResult.Success(OfferDao.all())
                } catch (e: Exception) {
                    CrashlyticsHelper.recordException(Exception("Unable to access service of offers${e.message ?: ""}"))
                    PfzNetworkResult.Failure(e.toPfzError())
                }
            }
        }
    }

    override suspend fun getAvailableOffersForPayoutDate(payoutDate: String) =
        service.getAvailableOffersForPayoutDate(payoutDate)

    private fun copyJobDate(offers: List<Offer>?) {
        // jobDate becomes null for any offer that has no job.
        offers?.forEach { offer ->
            offer.jobDate = offer.job?.date
        }
    }

    private fun persistOffers(newOffers: List<Offer>) {
        // Removes the stored offers one at a time, then adds the new list, leaving only the latest
        // fetch.
        OfferDao.all().forEach { currentOffer ->
            OfferDao.remove(currentOffer)
        }
        OfferDao.add(newOffers)
    }
}
