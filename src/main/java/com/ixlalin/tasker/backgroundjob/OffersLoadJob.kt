/*
 * Loads offers through OfferLoadService at default priority, and a thrown error asks BaseJob for a
 * retry.
 */
package com.ixlalin.tasker.backgroundjob

import com.birbit.android.jobqueue.Params
import com.ixlalin.tasker.ui.home.service.OfferLoadService

class OffersLoadJob: BaseJob(Params(JobPriority.DEFAULT), BaseJob.Companion.RETRY) {

    override fun onRun() {
        OfferLoadService().load()
    }
}
