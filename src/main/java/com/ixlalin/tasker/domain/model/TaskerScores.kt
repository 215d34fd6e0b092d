/*
 * Collects a tasker's stored scores as domain scores, with min taken from RemoteConfigHelper and
 * max defaulting to 5.0.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

data class TaskerScores(
    val scores: List<TaskerScore>,
    val min: Double,
    val max: Double = 5.0
) {
    companion object {
        fun mapFrom(tasker: Tasker) = TaskerScores(
            scores = tasker.scores?.map { TaskerScore.mapFrom(it!!) } ?: emptyList(),
            min = RemoteConfigHelper.minScore
        )
    }
}
