/*
 * Wraps JobActivity.makeCheckout as a no-argument function that launches it in the activity's
 * lifecycle scope.
 */
package com.ixlalin.tasker.ui.job_offer.job

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class StartCheckoutAction(
    private val activity: JobActivity
) : () -> Unit {

    override fun invoke() {
        activity.lifecycleScope.launch { activity.makeCheckout() }
    }
}
