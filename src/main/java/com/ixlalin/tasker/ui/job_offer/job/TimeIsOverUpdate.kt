/*
 * Sets the model's ciCoStage to FINISHED, leaving the taskerDismissedByHoldBack flag as it was.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.ui.model.CiCoStageUIModel
import com.ixlalin.tasker.ui.model.JobFragmentUIModel

private class TimeIsOverUpdate : Function1<JobFragmentUIModel, Unit> {
    override fun invoke(it: JobFragmentUIModel) {
        it.ciCoStage = CiCoStageUIModel.FINISHED
    }
}
