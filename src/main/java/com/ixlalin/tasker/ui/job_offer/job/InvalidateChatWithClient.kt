/*
 * Sets chatWithClientConnected to false, undoing what ChatWithClientConnectedUpdate sets.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.ui.model.JobFragmentUIModel

private class InvalidateChatWithClient : Function1<JobFragmentUIModel, Unit> {
    override fun invoke(it: JobFragmentUIModel) {
        it.chatWithClientConnected = false
    }
}
