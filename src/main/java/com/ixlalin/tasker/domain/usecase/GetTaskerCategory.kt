/*
 * Derives the tasker's index level by mapping the session's current tasker, or a default Tasker
 * when there is none, into a UI model.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import com.ixlalin.tasker.ui.feedback.scores.model.TaskerUIModel

class GetTaskerCategory : GetTaskerCategoryUseCase {

    override operator fun invoke(): IndexLevelUIModel {
        val tasker = TaskerUIModel().mapFrom(Session.currentTasker() ?: Tasker())
        return tasker.indexLevel
    }

}
