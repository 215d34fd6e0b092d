/*
 * Sets the stage to FINISHED and also sets taskerDismissedByHoldBack, unlike
 * CheckOutFinishedUpdate, which changes only the stage.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.ui.model.CiCoStageUIModel
import com.ixlalin.tasker.ui.model.JobFragmentUIModel

private class TaskerDismissedFromJobUpdate : Function1<JobFragmentUIModel, Unit> {
    override fun invoke(it: JobFragmentUIModel) {
        it.ciCoStage = CiCoStageUIModel.FINISHED
        it.taskerDismissedByHoldBack = true
    }
}
