/*
 * Sets the model's ciCoStage to PRE_CHECK_IN, replacing any earlier stage and leaving other fields
 * alone.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.ui.model.CiCoStageUIModel
import com.ixlalin.tasker.ui.model.JobFragmentUIModel

private class ConfirmPreCheckInUpdate : Function1<JobFragmentUIModel, Unit> {
    override fun invoke(it: JobFragmentUIModel) {
        it.ciCoStage = CiCoStageUIModel.PRE_CHECK_IN
    }
}
