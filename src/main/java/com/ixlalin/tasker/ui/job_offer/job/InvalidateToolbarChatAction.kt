/*
 * No-argument action that forwards to the activity's setupInvalidateToolbarChat.
 */
package com.ixlalin.tasker.ui.job_offer.job

private class InvalidateToolbarChatAction(
    private val activity: JobActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.setupInvalidateToolbarChat()
    }
}
