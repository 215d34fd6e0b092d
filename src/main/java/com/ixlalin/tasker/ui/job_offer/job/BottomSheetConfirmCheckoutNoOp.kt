/*
 * A do-nothing callback that takes no arguments and returns Unit.
 */
package com.ixlalin.tasker.ui.job_offer.job

private object BottomSheetConfirmCheckoutNoOp : Function0<Unit> {
    override fun invoke() {}
}
