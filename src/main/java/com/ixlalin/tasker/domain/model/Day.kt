package com.ixlalin.tasker.domain.model

/**
 * value is the weekday key the tasker's availability holds, as the preferences screen reads it.
 */
enum class Day(val value: String) {
    MONDAY("monday"),
    TUESDAY("tuesday"),
    WEDNESDAY("wednesday"),
    THURSDAY("thursday"),
    FRIDAY("friday"),
    SATURDAY("saturday"),
    SUNDAY("sunday")
}
