/*
 * Groups the pet setting, availability and nullable Flags into one immutable value.
 */
package com.ixlalin.tasker.data.model

import com.ixlalin.tasker.data.local.Flags

data class TaskerPreference(
    val petsAllowed: Boolean,
    val availability: Availability,
    val flags: Flags?
)
