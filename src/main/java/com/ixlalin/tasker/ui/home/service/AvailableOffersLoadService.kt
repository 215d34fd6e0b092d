/*
 * Fetches the available offers synchronously from the offer API and throws LoadException on a
 * non-success response. It then runs the optional-field parser and copies each job's date onto its
 * offer before returning the same list. Nothing is persisted.
 */
package com.ixlalin.tasker.ui.home.service

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.remote.OfferApi
import com.ixlalin.tasker.data.remote.serializers.OptionalSerializer
import com.ixlalin.tasker.util.LoadException
import com.ixlalin.tasker.util.lib.BaseApiService

class AvailableOffersLoadService : BaseApiService<OfferApi>(OfferApi::class.java) {

    fun load(): List<Offer> {
        api.availableOffers().execute().also {
            if (!it.isSuccessful) {
                throw LoadException()
            }

            return success(it.body()!!)
        }
    }

    private fun success(offers: List<Offer>): List<Offer> {
        OptionalSerializer.parseOffers(offers)
        copyJobDate(offers)
        return offers
    }

    private fun copyJobDate(offers: List<Offer>) {
        offers.forEach {
            // Offers without a job get a null jobDate.
            it.jobDate = it.job?.date
        }
    }
}
