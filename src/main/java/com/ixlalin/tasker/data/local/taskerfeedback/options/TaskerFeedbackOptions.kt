/*
 * Groups the option sets for five feedback questions; three of the questions share the
 * BooleanOptions type.
 */
package com.ixlalin.tasker.data.local.taskerfeedback.options

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

/**
 * All properties default to null, so a no-argument instance is valid.
 */
@Parcelize
data class TaskerFeedbackOptions(
    @Expose
    var arrivalTime: ArrivalTimeOptions? = null,
    @Expose
    var wasRespected: BooleanOptions? = null,
    @Expose
    var wasEnoughHours: WasEnoughHoursOptions? = null,
    @Expose
    var wasClientHome: BooleanOptions? = null,
    @Expose
    var workAgain: BooleanOptions? = null,
): Parcelable
