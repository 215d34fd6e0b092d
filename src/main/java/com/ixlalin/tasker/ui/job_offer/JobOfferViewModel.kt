/*
 * Holds the job and offer for the job offer screen. The offer is parsed from a JSON string if one
 * is given, else loaded by id, else left null. If the offer already carries a job, that job is
 * posted into job. lateJob stores a new ETA and republishes the job, and goToFurnitureItemsPhotos
 * emits a one-shot navigation event with the current job.
 */
package com.ixlalin.tasker.ui.job_offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.ixlalin.tasker.data.JobRepository
import com.ixlalin.tasker.data.OfferRepository
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.ui.Event

import java.util.Date

import kotlinx.coroutines.launch

class JobOfferViewModel(jobId: String? = null, private val offerId: String? = null, private val offerString: String? = null) : ViewModel() {
    val job = if (jobId != null) {
        JobRepository.getById(jobId)
    } else {
        MutableLiveData<Job?>(null)
    }

    /**
     * This must stay below job, because findOffer posts into job, which would still be null if
     * this initializer ran first.
     */
    val offer = findOffer()
    private val _goToFurnitureItemsFragment = MutableLiveData<Event<Job?>>()
    val goToFurnitureItemsFragment: LiveData<Event<Job?>>
        get() = _goToFurnitureItemsFragment

    fun lateJob(eta: Date) {
        viewModelScope.launch {
            // Requires a loaded job and throws if job holds null; a missing id is sent as an empty
            // string.
            val job = job.value!!
            job.eta = eta
            JobRepository.late(job.id ?: "", eta)
            JobDao.update(job)
            this@JobOfferViewModel.job.postValue(job)
        }
    }

    private fun findOffer(): MutableLiveData<Offer?> {
        val result = if (offerString != null) {
            parseOffer()
        } else if (offerId != null) {
            OfferRepository.getById(offerId)
        } else {
            MutableLiveData<Offer?>(null)
        }

        // This reads the offer's current value, so only an offer already present at construction
        // passes its job on.
        if (result.value?.job != null) {
            job.postValue(result.value?.job)
        }

        return result
    }

    private fun parseOffer() : MutableLiveData<Offer?> {
        return try {
            MutableLiveData(Gson().fromJson(offerString, Offer::class.java) )
        } catch (e: Exception) {
            MutableLiveData(null)
        }
    }

    fun goToFurnitureItemsPhotos() {
        _goToFurnitureItemsFragment.postValue(Event(job.value))
    }
}
