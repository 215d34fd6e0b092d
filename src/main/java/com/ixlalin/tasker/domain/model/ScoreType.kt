/*
 * Names the score kinds and maps service DTOs or raw text to them; PUNCTUALITY, SUBSCRIPTIONS and
 * FRIENDLINESS are reachable only through the text overload.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.JobServiceDTO

enum class ScoreType {
    PUNCTUALITY,
    SUBSCRIPTIONS,
    FRIENDLINESS,
    CLEANING,
    BUSINESS_CLEANING,
    HEAVY_CLEANING,
    PRE_MOVING_CLEANING,
    REMODELING_CLEANING,
    IRONING,
    FURNITURE_ASSEMBLY,
    EXPRESS_CLEANING;

    companion object {
        /**
         * Maps one-to-one by name; with no else branch, every JobServiceDTO value needs a case
         * here.
         */
        fun mapFrom(service: JobServiceDTO) = when (service) {
            JobServiceDTO.CLEANING -> CLEANING
            JobServiceDTO.BUSINESS_CLEANING -> BUSINESS_CLEANING
            JobServiceDTO.HEAVY_CLEANING -> HEAVY_CLEANING
            JobServiceDTO.PRE_MOVING_CLEANING -> PRE_MOVING_CLEANING
            JobServiceDTO.REMODELING_CLEANING -> REMODELING_CLEANING
            JobServiceDTO.IRONING -> IRONING
            JobServiceDTO.FURNITURE_ASSEMBLY -> FURNITURE_ASSEMBLY
            JobServiceDTO.EXPRESS_CLEANING -> EXPRESS_CLEANING
        }

        /**
         * Matching is exact and case-sensitive, and any unlisted text falls to EXPRESS_CLEANING:
         * "cleaning" gives CLEANING, but "Cleaning" or an unknown service gives EXPRESS_CLEANING.
         */
        fun mapFrom(service: String) = when (service) {
            "punctuality" -> PUNCTUALITY
            "subscriptions" -> SUBSCRIPTIONS
            "friendliness" -> FRIENDLINESS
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
