/*
 * Sets the model's ciCoStage to CHECK_IN, replacing whatever stage it held before and leaving
 * other fields alone.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.ui.model.CiCoStageUIModel
import com.ixlalin.tasker.ui.model.JobFragmentUIModel

private class CheckInStageUpdate : Function1<JobFragmentUIModel, Unit> {
    override fun invoke(it: JobFragmentUIModel) {
        it.ciCoStage = CiCoStageUIModel.CHECK_IN
    }
}
