/*
 * Opens a route to a job's address in Google Maps, launched from the given activity.
 */
package com.ixlalin.tasker.ui.job_offer.job

import android.app.Activity

import com.ixlalin.tasker.data.local.Address
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.util.helper.GoogleMapsHelper

class JobActionsHandler(
    val activity: Activity,
    val job: Job
) {

    /**
     * Read at construction, so a job without an address throws here.
     */
    val address: Address = job.address!!

    fun onClickRoute() {
        GoogleMapsHelper.openRoute(activity, address)
    }
}
