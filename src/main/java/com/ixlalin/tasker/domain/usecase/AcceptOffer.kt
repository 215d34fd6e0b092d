/*
 * Accepts an offer through the repository. Only when the call succeeds does it ask listeners to
 * reload resources and drop the offer from local storage. The repository result is returned
 * unchanged either way.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

internal class AcceptOffer(private val repository: OffersRepository)
    : AcceptOfferUseCase {
    override suspend fun invoke(offerId: String): PfzNetworkResult<Response<Unit>, PfzError> {
        val response = this.repository.accept(offerId)
        // A failure leaves local state untouched, and the caller reads the error from the returned
        // result.
        when (response) {
            is PfzNetworkResult.Failure -> {}
            is PfzNetworkResult.Success -> {
                EventBus.getDefault().post(ResourcesShouldBeReloadedEvent())
                OfferDao.find(offerId)?.let {
                    OfferDao.remove(it)
                }
            }
        }
        return response
    }
}
