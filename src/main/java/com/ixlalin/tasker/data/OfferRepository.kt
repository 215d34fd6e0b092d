/*
 * Wraps offer data in one object: lookups read an offer from OfferDao, optionally after an
 * OfferLoadService load, while accepting, rejecting and listing offers go through OfferService or
 * JobAssignService.
 */
package com.ixlalin.tasker.data

import androidx.lifecycle.MutableLiveData
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.ui.home.service.OfferLoadService
import com.ixlalin.tasker.ui.job_offer.job.service.JobAssignService
import com.ixlalin.tasker.ui.job_offer.job.service.OfferService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object OfferRepository {

    fun getById(
        offerId: String,
        forceRefresh: Boolean = false
    ): MutableLiveData<Offer?> {
        var offer: Offer? = null

        // runBlocking holds the calling thread until the IO work ends, so the returned LiveData
        // already holds the found offer or null and is never updated afterward.
        runBlocking {
            withContext(Dispatchers.IO) {
                // The load runs before the lookup so that refreshed data is what find reads.
                if (forceRefresh) {
                    val loadService = OfferLoadService()
                    loadService.load()
                }

                offer = OfferDao.find(offerId)
            }
        }

        return MutableLiveData<Offer?>(offer)
    }

    suspend fun acceptOffer(offer: Offer) {
        withContext(Dispatchers.IO) {
            // Only persisted offers go through OfferService.accept; any other offer is assigned
            // through JobAssignService instead.
            if (offer.isPersisted()) {
                OfferService.accept(offer)
            } else {
                JobAssignService.assign(offer)
            }
        }
    }

    suspend fun rejectOffer(offer: Offer) {
        withContext(Dispatchers.IO) {
            OfferService.reject(offer)
        }
    }

    suspend fun availableOffersFor(jobId: String): List<Offer> =
        OfferService.availableOffersForJob(jobId)
}
