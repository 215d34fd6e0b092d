/*
 * Holds a tasker flag's accepted and disabled states for the UI; mapFrom passes them by position
 * from TaskerFlagDetailed, and a default instance starts not accepted and disabled.
 */
package com.ixlalin.tasker.ui.model

import com.ixlalin.tasker.domain.model.TaskerFlagDetailed

data class TaskerFlagUIModel (
    var isAccepted: Boolean = false ,
    var isDisabled: Boolean = true
) {
    companion object {
        fun mapFrom(model: TaskerFlagDetailed) = TaskerFlagUIModel(
            model.accepted, model.disabled
        )
    }
}
