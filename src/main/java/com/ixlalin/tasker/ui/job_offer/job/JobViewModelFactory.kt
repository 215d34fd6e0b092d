/*
 * Builds JobViewModel with a job id and refresh flag for ViewModelProvider, throwing
 * IllegalArgumentException for any other requested class.
 */
package com.ixlalin.tasker.ui.job_offer.job

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JobViewModelFactory(val jobId: String, val forceRefresh: Boolean) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of JobViewModel.
        if (modelClass.isAssignableFrom(JobViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return JobViewModel(jobId, forceRefresh) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
