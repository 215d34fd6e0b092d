/*
 * Asks for a pane by position: PANE_JOBS is 0, PANE_OFFERS is 1.
 */
package com.ixlalin.tasker.util.event

class SwitchPaneEvent(
    val panePosition: Int
) {
    companion object {
        val PANE_JOBS = 0
        val PANE_OFFERS = 1
    }
}
