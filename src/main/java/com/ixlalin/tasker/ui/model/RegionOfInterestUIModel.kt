/*
 * Parcelable UI state for a region of interest. It holds a description, radius, coordinates,
 * success and button flags, and a failure reason. mapFrom fills only the first four fields from
 * the domain model.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcelable
import com.ixlalin.tasker.domain.model.TaskerRegionOfInterest
import com.ixlalin.tasker.util.extension.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegionOfInterestUIModel(
    var description: String = emptyString(),
    val radius: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var isSuccess: Boolean = false,
    var isButtonDisabled: Boolean = true,
    var failureMotives: RegionOfInterestFailureMotivesUIModel = RegionOfInterestFailureMotivesUIModel.UNEXPECTED_ERROR
) : BaseUIModel(), Parcelable {

    companion object {
        /**
         * The arguments are positional: radiusInKm goes into radius. isSuccess stays false,
         * isButtonDisabled stays true and failureMotives stays UNEXPECTED_ERROR, all from the
         * defaults.
         */
        fun mapFrom(model: TaskerRegionOfInterest): RegionOfInterestUIModel {
            return RegionOfInterestUIModel(
                model.description,
                model.radiusInKm,
                model.latitude,
                model.longitude,
            )
        }
    }
}
