/*
 * Job service kinds in the domain, converted one-to-one to the DTO enum by mapTo and parsed from
 * lowercase snake_case strings by mapFrom.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.JobServiceDTO

enum class JobService {
    CLEANING,
    BUSINESS_CLEANING,
    HEAVY_CLEANING,
    PRE_MOVING_CLEANING,
    REMODELING_CLEANING,
    IRONING,
    FURNITURE_ASSEMBLY,
    EXPRESS_CLEANING,
    ;

    /**
     * This when is exhaustive, so a new constant must get a DTO branch here or the code will not
     * compile.
     */
    fun mapTo() = when (this) {
        CLEANING -> JobServiceDTO.CLEANING
        BUSINESS_CLEANING -> JobServiceDTO.BUSINESS_CLEANING
        HEAVY_CLEANING -> JobServiceDTO.HEAVY_CLEANING
        PRE_MOVING_CLEANING -> JobServiceDTO.PRE_MOVING_CLEANING
        REMODELING_CLEANING -> JobServiceDTO.REMODELING_CLEANING
        IRONING -> JobServiceDTO.IRONING
        FURNITURE_ASSEMBLY -> JobServiceDTO.FURNITURE_ASSEMBLY
        EXPRESS_CLEANING -> JobServiceDTO.EXPRESS_CLEANING
    }

    companion object {
        fun mapFrom(service: String): JobService {
            // Matching is exact and case-sensitive, so anything unmatched, such as an empty string
            // or "CLEANING", falls through to EXPRESS_CLEANING, which is also where
            // "express_cleaning" lands.
            return when (service) {
                "cleaning" -> CLEANING
                "business_cleaning" -> BUSINESS_CLEANING
                "heavy_cleaning" -> HEAVY_CLEANING
                "pre_moving_cleaning" -> PRE_MOVING_CLEANING
                "remodeling_cleaning" -> REMODELING_CLEANING
                "ironing" -> IRONING
                "furniture_assembly" -> FURNITURE_ASSEMBLY
                else -> EXPRESS_CLEANING
            }
        }
    }

}
