/*
 * UI states for the job timer dialog. JobTimerViewModel emits all of them except NavigateToChat,
 * one for each listener callback.
 */
package com.ixlalin.tasker.ui.job_offer.job.dialog.timer

import com.ixlalin.tasker.data.local.SendbirdGroupMetadata

sealed class ViewState {

    data class UpdateTimer(val minutePending: Int, val progress: Int) : ViewState()

    object TimeIsOverScreen : ViewState()

    object ChangeTintColorTimer : ViewState()

    object TaskerDismissedFromJob : ViewState()

    object TaskerConfirmedForJob : ViewState()

    /**
     * Because it holds a ByteArray, the generated equals compares that array by reference, not by
     * content.
     */
    data class NavigateToChat(
        val sendbirdGroupMetadata: SendbirdGroupMetadata,
        val groupChannelSerialize: ByteArray,
    ) : ViewState()
}
