/*
 * Builds OfferViewModel with the id, optional offer and refresh flag fixed at construction, so a
 * ViewModelProvider can create it with arguments.
 */
package com.ixlalin.tasker.ui.job_offer.offer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixlalin.tasker.data.local.Offer

class OfferViewModelFactory(
    val offerId: String,
    val offer: Offer?,
    val forceRefresh: Boolean
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException; the cast is unchecked because
        // T is erased.
        if (modelClass.isAssignableFrom(OfferViewModel::class.java)) {
            return OfferViewModel(offerId, offer, forceRefresh) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
