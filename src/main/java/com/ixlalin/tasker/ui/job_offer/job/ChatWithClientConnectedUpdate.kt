/*
 * Sets the job screen model's chatWithClientConnected flag to true and changes nothing else on it.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.ui.model.JobFragmentUIModel

private class ChatWithClientConnectedUpdate : Function1<JobFragmentUIModel, Unit> {
    override fun invoke(it: JobFragmentUIModel) {
        it.chatWithClientConnected = true
    }
}
