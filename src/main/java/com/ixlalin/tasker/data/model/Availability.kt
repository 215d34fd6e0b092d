/*
 * Records one yes/no availability flag for each of the seven weekdays.
 */
package com.ixlalin.tasker.data.model

data class Availability(
    val monday: Boolean,
    val tuesday: Boolean,
    val wednesday: Boolean,
    val thursday: Boolean,
    val friday: Boolean,
    val saturday: Boolean,
    val sunday: Boolean
)
