/*
 * Gathers a Tasker's flag settings into one object. The two product-style flags are mapped through
 * TaskerFlagDetailed, and pets are kept as a plain Boolean.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.local.Tasker

data class TaskerFlags(
    var bringProducts: TaskerFlagDetailed,
    var receivePreferentialOffers: TaskerFlagDetailed,
    var isPetsAllowed: Boolean
) {
    companion object {
        fun mapFrom(tasker: Tasker): TaskerFlags {
            return TaskerFlags(
                bringProducts = TaskerFlagDetailed.mapFrom(tasker.flags?.bringProducts),
                receivePreferentialOffers = TaskerFlagDetailed.mapFrom(tasker.flags?.receivePreferentialOffers),
                isPetsAllowed = tasker.petsAllowed ?: false
            )
        }
    }
}
