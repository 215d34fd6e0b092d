/*
 * Rejects an offer through the repository. On success it reads that offer from local storage,
 * posts a reload event and returns the offer. A failure is rewrapped with the same error value and
 * posts nothing.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import org.greenrobot.eventbus.EventBus

class RejectOffer(
    private val repository: OffersRepository
) : RejectOfferUseCase {

    override suspend operator fun invoke(offerId: String)=
        when (val result = repository.reject(offerId)) {
            is PfzNetworkResult.Success -> {
                // Looked up after the reject succeeds; null when nothing is stored under this id.
                val offer: Offer? = OfferDao.find(offerId)
                requestReloadResources()
                PfzNetworkResult.Success(offer)
            }
            is PfzNetworkResult.Failure -> {
                PfzNetworkResult.Failure(result.value)
            }
        }

    private fun requestReloadResources() {
        EventBus.getDefault().post(ResourcesShouldBeReloadedEvent())
    }
}
