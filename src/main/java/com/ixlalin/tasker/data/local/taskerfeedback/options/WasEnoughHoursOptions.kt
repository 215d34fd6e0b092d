/*
 * Holds three nullable text options for the hours question.
 */
package com.ixlalin.tasker.data.local.taskerfeedback.options

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
data class WasEnoughHoursOptions(
    @Expose
    var sufficient: String? = null,
    @Expose
    var insufficient: String? = null,
    @Expose
    var excessive: String? = null,
): Parcelable
