/*
 * Turns a domain failure reason into a UI enum that supplies string resource IDs for an error
 * screen. Callers convert the domain value with mapFrom, then read titleRes and descriptionRes
 * from the result.
 */
package com.ixlalin.tasker.ui.model

import androidx.annotation.StringRes
import com.ixlalin.tasker.R
import com.ixlalin.tasker.domain.model.RegionOfInterestFailureMotive

enum class RegionOfInterestFailureMotivesUIModel {
    UNSUPPORTED_REGION,
    INVALID_PARAMS,
    UNEXPECTED_ERROR;

    val descriptionRes
        @StringRes
        get() = when (this) {
            UNSUPPORTED_REGION -> R.string.unsupported_region_error_description
            INVALID_PARAMS -> R.string.invalid_params_error_description
            UNEXPECTED_ERROR -> R.string.unexpected_error_description
        }

    /**
     * INVALID_PARAMS and UNEXPECTED_ERROR share one generic title, so only their descriptions tell
     * them apart.
     */
    val titleRes
        @StringRes
        get() = when (this) {
            UNSUPPORTED_REGION -> R.string.unsupported_region_error_title
            INVALID_PARAMS -> R.string.some_error_occurred
            UNEXPECTED_ERROR -> R.string.some_error_occurred
        }

    companion object {
        /**
         * The when has no else branch, so adding a domain value stops compilation until it is
         * mapped here.
         */
        fun mapFrom(value: RegionOfInterestFailureMotive) =
            when (value) {
                RegionOfInterestFailureMotive.UNSUPPORTED_REGION -> UNSUPPORTED_REGION
                RegionOfInterestFailureMotive.INVALID_PARAMS -> INVALID_PARAMS
                RegionOfInterestFailureMotive.UNEXPECTED_ERROR -> UNEXPECTED_ERROR
            }
    }
}
