/*
 * Wraps a local tasker that may be null and exposes display values with fixed defaults: null name
 * and image, a score of 0.0, empty gender, pets not allowed and no available days. The
 * availability list, gender and pet flag are each computed once, on first use, and then reused by
 * the check methods.
 */
package com.ixlalin.tasker.data.decorator

import com.ixlalin.tasker.data.local.Tasker

class TaskerDecorator(
    val tasker: Tasker?
) {
    val availability by lazy {
        // Pieces are kept exactly as split, with no trimming. The day checks below match whole
        // lowercase entries, so "monday,friday" gives [monday, friday].
        tasker?.inlineAvailability?.split(",") ?: mutableListOf()
    }

    val gender by lazy {
        tasker?.gender ?: ""
    }

    val petAllowed by lazy {
        tasker?.petsAllowed ?: false
    }

    fun name()              = tasker?.name
    fun score()             = tasker?.score?.toFloat() ?: 0.0F
    fun scoreText()         = "(${tasker?.score?.toFloat() ?: 0.0F})"
    fun imageUrl()          = tasker?.photo?.desktop
    /**
     * Matches "m" or "M". genderNone is true only for the empty default, so a value such as "x"
     * counts as none of the three.
     */
    fun genderMale()        = gender.lowercase() == "m"
    fun genderFemale()      = gender.lowercase() == "f"
    fun genderNone()        = gender == ""
    fun petAllowed()        = petAllowed
    fun availableMonday()   = availability.contains("monday")
    fun availableTuesday()  = availability.contains("tuesday")
    fun availableWednesday()= availability.contains("wednesday")
    fun availableThursday() = availability.contains("thursday")
    fun availableFriday()   = availability.contains("friday")
    fun availableSaturday() = availability.contains("saturday")
    fun availableSunday()   = availability.contains("sunday")
}
