/*
 * Fetches feedback from the remote service as domain models and writes domain feedback into the
 * local DAO. Fetched items reach the database only when a caller passes them to saveFeedbacks.
 */
package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.local.daos.FeedbackDao
import com.ixlalin.tasker.data.remote.service.TaskerRemoteService
import com.ixlalin.tasker.domain.model.Feedback

class FeedbacksRepository(
    private val service: TaskerRemoteService,
    private val dao: FeedbackDao
) {
    suspend fun feedbacks(): List<Feedback> {
        return service.feedbacks().map { Feedback.mapFrom(it) }
    }

    suspend fun saveFeedbacks(list: List<Feedback>) {
        // Converts each item with mapTo before one bulk upsert call.
        dao.upsertAll(list.map { it.mapTo() })
    }
}
