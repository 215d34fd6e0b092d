/*
 * Reads a nullable Products record into an accepted and disabled pair.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.local.Products

data class TaskerFlagDetailed(
    var accepted: Boolean,
    var disabled: Boolean
) {
    companion object {
        fun mapFrom(model: Products?): TaskerFlagDetailed {
            return TaskerFlagDetailed(
                accepted = model?.accepted ?: false,
                disabled = model?.disabled ?: true
            )
        }
    }
}
