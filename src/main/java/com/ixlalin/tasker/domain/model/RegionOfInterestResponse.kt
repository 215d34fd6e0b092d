/*
 * Reduces a region-of-interest DTO to a success flag and one failure motive.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.RegionOfInterestResponseDTO

data class RegionOfInterestResponse(
    var isSuccess: Boolean,
    var failureMotive: RegionOfInterestFailureMotive
) {
    companion object {
        /**
         * A null DTO gives isSuccess false. Only the first motive is read, and when there are no
         * motives the result is INVALID_PARAMS, even on success.
         */
        fun mapFrom(dto: RegionOfInterestResponseDTO?): RegionOfInterestResponse {
            return RegionOfInterestResponse(
                dto?.success ?: false,
                RegionOfInterestFailureMotive.mapFrom(dto?.failureMotives?.firstOrNull() ?: "")
            )
        }
    }
}
