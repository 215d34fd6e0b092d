/*
 * Chooses what follows a ciCo warning by its type: CHECK_IN_FAR starts check-in with the given
 * notes and checklist, and any other type leads to a checkout.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.ui.model.CiCoStageUIModel
import com.ixlalin.tasker.ui.model.CiCoWarningTypeUIModel

private class CheckIsFarHandler(private val type: CiCoWarningTypeUIModel, private val fragment: JobFragment) : Function2<String?, String, Unit> {
    override fun invoke(notes: String?, checklist: String) {
        if (type == CiCoWarningTypeUIModel.CHECK_IN_FAR) {
            fragment.startCheckIn(notes, checklist)
        } else {
            // Notes and checklist go unused on this branch; the job's service string alone picks
            // the furniture assembly checkout or the generic CHECK_OUT action.
            if (fragment.viewModel.job.service != "furniture_assembly") {
                fragment.makeCiCoAction(CiCoStageUIModel.CHECK_OUT)
            } else {
                fragment.furnitureAssemblyCheckout(false)
            }
        }
    }

}
