/*
 * A no-argument callback that asks the fragment to perform the CHECK_OUT ciCo action.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.ui.model.CiCoStageUIModel

private class CheckOutAction(private val fragment: JobFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.makeCiCoAction(CiCoStageUIModel.CHECK_OUT)
    }

}
