/*
 * Maps the domain JobService type onto a UI enum whose values each resolve to Android resource ids
 * for a short label, a long label, a label drawable and a colour. Data comes in through mapFrom,
 * which converts a JobService value one to one, and views then call whichever getter they need on
 * the result. No state is held. Each getter is a when expression over this enum with no else
 * branch, so adding a constant stops the build until every getter gives it a resource.
 */
package com.ixlalin.tasker.ui.model

import com.ixlalin.tasker.R
import com.ixlalin.tasker.domain.model.JobService

/**
 * Constant names mirror JobService one for one, but the link exists only through mapFrom, so
 * renaming here needs a matching change in that mapping.
 */
enum class JobServiceUIModel {
    CLEANING,
    BUSINESS_CLEANING,
    HEAVY_CLEANING,
    PRE_MOVING_CLEANING,
    REMODELING_CLEANING,
    IRONING,
    FURNITURE_ASSEMBLY,
    EXPRESS_CLEANING;

    /**
     * Returns the short display name as a string resource id, for use with getString or a
     * TextView's setText rather than as text itself.
     */
    fun getStringRes(): Int {
        return when (this) {
            CLEANING -> R.string.service_name_short_cleaning
            BUSINESS_CLEANING -> R.string.service_name_short_business_cleaning
            HEAVY_CLEANING -> R.string.service_name_short_heavy_cleaning
            PRE_MOVING_CLEANING -> R.string.service_name_short_pre_moving_cleaning
            REMODELING_CLEANING -> R.string.service_name_short_remodeling_cleaning
            IRONING -> R.string.service_name_short_ironing
            FURNITURE_ASSEMBLY -> R.string.service_name_short_furniture_assembly
            EXPRESS_CLEANING -> R.string.service_name_short_express_cleaning
        }
    }

    /**
     * Same contract as getStringRes but picks the long-name variant, so both tables must list
     * every constant.
     */
    fun getLongNameStringRes(): Int {
        return when (this) {
            CLEANING -> R.string.service_name_long_cleaning
            BUSINESS_CLEANING -> R.string.service_name_long_business_cleaning
            HEAVY_CLEANING -> R.string.service_name_long_heavy_cleaning
            PRE_MOVING_CLEANING -> R.string.service_name_long_pre_moving_cleaning
            REMODELING_CLEANING -> R.string.service_name_long_remodeling_cleaning
            IRONING -> R.string.service_name_long_ironing
            FURNITURE_ASSEMBLY -> R.string.service_name_long_furniture_assembly
            EXPRESS_CLEANING -> R.string.service_name_long_express_cleaning
        }
    }

    /**
     * Returns a drawable id for the service's label image, for example R.drawable.label_ironing
     * for IRONING.
     */
    fun getDrawableRes(): Int {
        return when (this) {
            CLEANING -> R.drawable.label_cleaning
            BUSINESS_CLEANING -> R.drawable.label_business_cleaning
            HEAVY_CLEANING -> R.drawable.label_heavy_cleaning
            PRE_MOVING_CLEANING -> R.drawable.label_pre_moving_cleaning
            REMODELING_CLEANING -> R.drawable.label_remodeling_cleaning
            IRONING -> R.drawable.label_ironing
            FURNITURE_ASSEMBLY -> R.drawable.label_furniture_assembly
            EXPRESS_CLEANING -> R.drawable.label_express_cleaning
        }
    }

    /**
     * Returns a colour resource id, not a resolved ARGB value, so callers still need to resolve it
     * through a Context or resources before painting.
     */
    fun getColorRes(): Int {
        return when (this) {
            CLEANING -> R.color.cleaning
            BUSINESS_CLEANING -> R.color.business_cleaning
            HEAVY_CLEANING -> R.color.heavy_cleaning
            PRE_MOVING_CLEANING -> R.color.pre_moving_cleaning
            REMODELING_CLEANING -> R.color.remodeling_cleaning
            IRONING -> R.color.ironing
            FURNITURE_ASSEMBLY -> R.color.furniture_assembly
            EXPRESS_CLEANING -> R.color.express_cleaning
        }
    }

    companion object {
        /**
         * The when has no else branch, so it compiles only while it covers every JobService value,
         * and a new domain service must be added both here and to this enum.
         */
        fun mapFrom(service: JobService): JobServiceUIModel =
            when (service) {
                JobService.CLEANING -> CLEANING
                JobService.BUSINESS_CLEANING -> BUSINESS_CLEANING
                JobService.HEAVY_CLEANING -> HEAVY_CLEANING
                JobService.PRE_MOVING_CLEANING -> PRE_MOVING_CLEANING
                JobService.REMODELING_CLEANING -> REMODELING_CLEANING
                JobService.IRONING -> IRONING
                JobService.FURNITURE_ASSEMBLY -> FURNITURE_ASSEMBLY
                JobService.EXPRESS_CLEANING -> EXPRESS_CLEANING
            }
    }
}
