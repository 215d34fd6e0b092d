package com.ixlalin.tasker.data.local.taskerfeedback

/**
 * Declares no members and has no behavior.
 */
class SimpleJobExternalSyntheticBackport0 {
}
