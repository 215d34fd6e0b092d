/*
 * Suspends while asking the offer repository for the offers available to a job id, and returns a
 * plain list instead of a result wrapper.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.OfferRepository
import com.ixlalin.tasker.data.local.Offer

class GetExclusiveOffersUseCase(
    private val repository: OfferRepository
) {

    suspend fun runAsync(jobId: String): List<Offer> {
        return repository.availableOffersFor(jobId)
    }

}
