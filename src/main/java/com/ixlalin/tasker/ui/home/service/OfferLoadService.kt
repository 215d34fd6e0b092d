/*
 * Downloads all offers synchronously and throws LoadException on a failed response. It then parses
 * optional and requested-day fields, copies each job's date onto its offer, and replaces every
 * stored offer with the new list. It posts an event when any offer has type confirmation. The
 * steps run in that order, so offers are stored after parsing and date copying.
 */
package com.ixlalin.tasker.ui.home.service

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.remote.OfferApi
import com.ixlalin.tasker.data.remote.serializers.OptionalSerializer
import com.ixlalin.tasker.data.remote.serializers.RequestedDaysSerializer
import com.ixlalin.tasker.util.LoadException
import com.ixlalin.tasker.util.event.RequestShowConfirmationActivityEvent
import com.ixlalin.tasker.util.lib.BaseApiService

class OfferLoadService : BaseApiService<OfferApi>(OfferApi::class.java) {

    fun load(): List<Offer> {
        api.all().execute().also {
            if (!it.isSuccessful) {
                throw LoadException()
            }

            return success(it.body()!!)
        }
    }

    private fun success(offers: List<Offer>): List<Offer> {
        OptionalSerializer.parseOffers(offers)
        RequestedDaysSerializer.parseOffers(offers)
        copyJobDate(offers)
        persistOffers(offers)
        notifyRequiredActions(offers)
        return offers
    }

    private fun notifyRequiredActions(offers: List<Offer>) {
        if (offers.any { it.type == "confirmation" }) {
            eventBus.post(RequestShowConfirmationActivityEvent())
        }
    }

    private fun copyJobDate(offers: List<Offer>) {
        offers.forEach {
            it.jobDate = it.job?.date
        }
    }

    private fun persistOffers(newOffers: List<Offer>) {
        val oldOffers = OfferDao.all()
        // Old offers are deleted one at a time before the new list is added, so an empty response
        // leaves no offers stored.
        oldOffers.forEach { OfferDao.remove(it) }
        OfferDao.add(newOffers)
    }
}
