/*
 * A Function0 whose invoke does nothing, so calling it has no effect.
 */
package com.ixlalin.tasker.ui.job_offer.job

private class EmptyConfirmAction : Function0<Unit> {
    override fun invoke() {
    }
}
