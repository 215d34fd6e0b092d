/*
 * Callback given the check-in holdback type and detail after a warning; it starts check-in or runs
 * checkout, depending on the warning type.
 */
package com.ixlalin.tasker.ui.job_offer.job

import androidx.lifecycle.lifecycleScope
import com.ixlalin.tasker.ui.model.CiCoWarningTypeUIModel
import kotlinx.coroutines.launch

private class CheckIsFarCallback(
    private val type: CiCoWarningTypeUIModel,
    private val activity: JobActivity,
) : Function2<String?, String?, Unit> {
    override fun invoke(checkInHoldbackType: String?, checkInHoldbackDetail: String?) {
        // Only CHECK_IN_FAR uses the holdback values; every other type goes to checkout and drops
        // them.
        if (type == CiCoWarningTypeUIModel.CHECK_IN_FAR) {
            activity.startCheckIn(checkInHoldbackType, checkInHoldbackDetail)
        } else {
            val job = activity.viewModel.job.value
            // A null job also lands here; makeCheckout suspends, so it runs in the activity's
            // lifecycle scope.
            if (job?.service != "furniture_assembly") {
                activity.lifecycleScope.launch {
                    activity.makeCheckout()
                }
            } else {
                activity.furnitureAssemblyCheckout(false)
            }
        }
    }
}
