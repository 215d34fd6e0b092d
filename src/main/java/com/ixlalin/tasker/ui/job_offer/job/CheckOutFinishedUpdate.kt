/*
 * Sets the model's ciCoStage to FINISHED, the same assignment that TimeIsOverUpdate performs, and
 * touches no other field.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.ui.model.CiCoStageUIModel
import com.ixlalin.tasker.ui.model.JobFragmentUIModel

private class CheckOutFinishedUpdate : Function1<JobFragmentUIModel, Unit> {
    override fun invoke(it: JobFragmentUIModel) {
        it.ciCoStage = CiCoStageUIModel.FINISHED
    }
}
