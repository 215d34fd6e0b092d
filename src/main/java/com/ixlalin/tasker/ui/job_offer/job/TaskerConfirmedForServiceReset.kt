/*
 * Sets the model's hasCheckInHoldBack flag to false, touching no other field.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.ui.model.JobFragmentUIModel

private class TaskerConfirmedForServiceReset : Function1<JobFragmentUIModel, Unit> {
    override fun invoke(it: JobFragmentUIModel) {
        it.hasCheckInHoldBack = false
    }
}
