/*
 * Pairs each tracking notification kind with its lowercase string form.
 */
package com.ixlalin.tasker.data.local

enum class NotificationType(val type: String) {
    SHOW_TRACKING("show_tracking"),
    HIDE_TRACKING("hide_tracking")
}
