/*
 * Loads the jobs matching the ids given at construction and passes them to the view on every
 * subscribe, so each resume reloads them; unsubscribe does nothing.
 */
package com.ixlalin.tasker.ui.map

import com.ixlalin.tasker.data.local.criteria.JobsWithIds
import com.ixlalin.tasker.data.local.daos.JobDao

/**
 * Begins the flow for loading and displaying the map.
 */
class MapPresenter(
        val jobIds: Array<String>,
        val view: MapContract.View) : MapContract.Presenter {

    override fun subscribe() {
        loadJobs()
    }

    override fun unsubscribe() {
    }

    private fun loadJobs() {
        val jobs = JobDao.query(JobsWithIds(jobIds))
        view.setJobs(jobs)
    }
}
