/*
 * No-argument action that forwards to the activity's onRescheduleJob handler.
 */
package com.ixlalin.tasker.ui.job_offer.job

private class OpenTimePickerAction(
    private val activity: JobActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.onRescheduleJob()
    }
}
