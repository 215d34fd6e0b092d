/*
 * Parses failure motive text into an enum value.
 */
package com.ixlalin.tasker.domain.model

enum class RegionOfInterestFailureMotive {
    UNSUPPORTED_REGION,
    INVALID_PARAMS,
    UNEXPECTED_ERROR;

    companion object {
        fun mapFrom(value: String): RegionOfInterestFailureMotive {
            // Matching ignores case, so "unsupported_region" gives UNSUPPORTED_REGION; text that
            // matches no name falls back to INVALID_PARAMS.
            val searchedValue = value.uppercase()
            return values().find { it.name.uppercase() == searchedValue } ?: INVALID_PARAMS
        }
    }
}
