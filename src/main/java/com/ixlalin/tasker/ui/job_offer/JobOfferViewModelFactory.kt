/*
 * Builds a JobOfferViewModel from the optional job id, offer id and offer JSON, and throws
 * IllegalArgumentException for any class that JobOfferViewModel cannot be assigned to.
 */
package com.ixlalin.tasker.ui.job_offer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JobOfferViewModelFactory(
    private val jobId: String? = null,
    private val offerId: String? = null,
    private val offerString: String? = null
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(JobOfferViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        return JobOfferViewModel(jobId, offerId, offerString) as T
    }
}
