/*
 * Parcelable flags for the feedback screen's not-found and error states, both false by default.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskerFeedbackUIModel(
    var isNotFound: Boolean = false,
    var isError: Boolean = false
): Parcelable
