package com.ixlalin.tasker.ui.map

import com.ixlalin.tasker.BasePresenter
import com.ixlalin.tasker.BaseView
import com.ixlalin.tasker.data.local.Job

/**
 * Contract between the MapPresenter, and the MapFragment.
 */
interface MapContract {

    interface View : BaseView<Presenter> {
        /**
         * Receives the jobs to pin; the presenter calls this on every subscribe.
         */
        fun setJobs(jobs: List<Job>)
    }

    interface Presenter : BasePresenter
}
