/*
 * Pairs each position event constant with its lowercase string name.
 */
package com.ixlalin.tasker.system.location

enum class PositionEventName(val eventName: String) {
    CONFIRMED("confirmed"),
    PRE_CHECK_IN("pre_check_in"),
    CHECK_IN("check_in"),
    CHECK_OUT("check_out")
}
