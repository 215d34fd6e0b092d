/*
 * Like EmptyConfirmAction, a Function0 whose invoke has no effect.
 */
package com.ixlalin.tasker.ui.job_offer.job

private class EmptyConfirmCheckoutAction : Function0<Unit> {
    override fun invoke() {
    }
}
