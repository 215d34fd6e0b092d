/*
 * Declares the contract between the job list screen and its presenter. The presenter pushes job
 * lists and loading or empty states into the View, and the View asks the Presenter to reload.
 */
package com.ixlalin.tasker.ui.home.jobs

import com.ixlalin.tasker.BasePresenter
import com.ixlalin.tasker.BaseView
import com.ixlalin.tasker.data.local.Job

interface JobListContract {

    interface View : BaseView<Presenter> {
        fun setJobs(jobs: ArrayList<Job>)
        fun openJobActivity(job: Job)

        fun showLoadingIndicator()
        fun hideLoadingIndicator()

        fun showNoJobsFound()
        fun hideNoJobsFound()
    }

    interface Presenter : BasePresenter {
        fun show(jobs: List<Job>)
        fun reload()
    }
}
