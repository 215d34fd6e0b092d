/*
 * Pairs the one position event type constant with its string.
 */
package com.ixlalin.tasker.system.location

enum class PositionEventType(val type: String) {
    CI_CO("ci_co")
}
