/*
 * Pairs a warning kind with two callbacks, one taking no arguments and one taking two strings;
 * @Parcelize generates the Parcel code.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CiCoWarningUIModel(
    var type: CiCoWarningTypeUIModel = CiCoWarningTypeUIModel.CHECK_IN_ALL_RIGHT,
    var action: () -> (Unit) = { },
    var actionWithHoldback: (String, String) -> (Unit) = { _, _ -> },
) : Parcelable
