/*
 * Accepts a preferential match offer remotely, then on success updates local data. The offer's job
 * gets the accept date, the current tasker and the payout. The offer gets the payout and is marked
 * accepted and unavailable. Its preferential notification is removed and a resource reload event
 * is posted. The result carries the locally stored offer, or a "Not found" failure when that offer
 * is absent locally even though the server accepted it.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import java.util.Date
import org.greenrobot.eventbus.EventBus

internal class AcceptPreferentialMatchOffer(private val repository: OffersRepository)
    : AcceptPreferentialMatchOfferUseCase {
    override suspend fun invoke(offerId: String, payout: Double, preferenceDayId: String?): PfzNetworkResult<Offer, PfzError> {
        // A null preference day id is sent as an empty string.
        when (val promise = repository.acceptPreferentialMatchOffer(offerId, preferenceDayId.orEmpty())) {
            is PfzNetworkResult.Failure -> return PfzNetworkResult.Failure(promise.value)
            is PfzNetworkResult.Success -> {
                // The local updates run only when the offer exists in storage, so a missing row
                // gives a failure without touching jobs or notifications.
                OfferDao.find(offerId)?.let {
                    preferentialConfirmSuccess(offerId, payout)
                    return PfzNetworkResult.Success(it)
                }
                return PfzNetworkResult.Failure(PfzError(message = "Not found"))
            }
        }
    }

    /**
     * The job is saved before the offer, and an offer without a job still gets its payout and
     * accepted state.
     */
    private fun preferentialConfirmSuccess(offerId: String, payout: Double) {
        OfferDao.find(offerId)?.let {
            it.job?.also { job ->
                job.preferentialAcceptDate = Date()
                job.tasker = Session.currentTasker()
                job.payout = payout
                JobDao.update(job)
            }
            it.payout = payout
            OfferDao.update(it)
            confirmSuccess(it)
        }
    }

    private fun confirmSuccess(offer: Offer) {
        updateOffer(offer)
        offer.id?.let {
            postNotificationDeleteEvent(it)
        }
        requestReloadResources()
    }

    private fun requestReloadResources() {
        EventBus.getDefault().post(ResourcesShouldBeReloadedEvent())
    }

    private fun updateOffer(offer: Offer) {
        offer.state = "accepted"
        offer.available = false
        OfferDao.update(offer)
    }

    private fun postNotificationDeleteEvent(offerId: String) {
        NotificationService.requestRemoveOffer(offerId, NotificationService.ACTION_OFFER_PREFERENTIAL)
    }
}
