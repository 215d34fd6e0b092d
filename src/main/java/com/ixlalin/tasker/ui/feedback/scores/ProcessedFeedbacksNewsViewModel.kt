/*
 * Supplies the news dialog with its video id from remote config and records in the session that
 * the processed feedbacks news should not be shown again.
 */
package com.ixlalin.tasker.ui.feedback.scores

import androidx.lifecycle.ViewModel
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase

class ProcessedFeedbacksNewsViewModel(
    val remoteConfigFirebase: RemoteConfigFirebase,
    val session: Session
) : ViewModel() {

    fun getVideoId(): String = remoteConfigFirebase.processedFeedbacksVideoId()

    fun setDoNotShowProcessedFeedbacksNews() {
        session.setShowProcessedFeedbacksNews(false)
    }
}
