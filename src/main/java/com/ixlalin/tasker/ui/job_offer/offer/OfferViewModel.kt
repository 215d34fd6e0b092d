/*
 * Holds one offer in LiveData and accepts or rejects it through OfferRepository, blocking the
 * calling thread until each repository call finishes.
 */
package com.ixlalin.tasker.ui.job_offer.offer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixlalin.tasker.data.OfferRepository
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.OfferDao

import java.util.Date

import kotlinx.coroutines.runBlocking

class OfferViewModel(
    offerId: String,
    offer: Offer?,
    forceRefresh: Boolean
) : ViewModel() {

    /**
     * A supplied offer is wrapped directly; otherwise the repository's LiveData for offerId is
     * used, with forceRefresh passed through.
     */
    val offer: MutableLiveData<Offer?> =
        offer?.let { MutableLiveData<Offer?>(it) }
            ?: OfferRepository.getById(offerId, forceRefresh)

    fun acceptOffer(date: Date? = null) {
        // Requires a loaded offer; it is removed from OfferDao only if acceptOffer returns without
        // throwing.
        val offer = this.offer.value!!
        if (date != null)
            offer.jobDate = date
        runBlocking {
            OfferRepository.acceptOffer(offer)
        }
        OfferDao.remove(offer)
    }

    fun rejectOffer() {
        runBlocking {
            val offer = this@OfferViewModel.offer.value!!
            OfferRepository.rejectOffer(offer)
        }
    }
}
