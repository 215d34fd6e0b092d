/*
 * Maps score categories between the domain ScoreType, raw text keys, the JobService domain value
 * and Android string resources for display. Incoming data enters through one of the two companion
 * mapFrom overloads. The resulting constant then yields its label via stringRes, or a JobService
 * via mapTo. No state is held, and every conversion is a plain when over the constants.
 */
package com.ixlalin.tasker.ui.model

import com.ixlalin.tasker.R
import com.ixlalin.tasker.domain.model.JobService
import com.ixlalin.tasker.domain.model.ScoreType

enum class ScoreTypeUIModel {
    PUNCTUALITY,
    FRIENDLINESS,
    SUBSCRIPTIONS,
    CLEANING,
    BUSINESS_CLEANING,
    HEAVY_CLEANING,
    PRE_MOVING_CLEANING,
    REMODELING_CLEANING,
    IRONING,
    FURNITURE_ASSEMBLY,
    EXPRESS_CLEANING;

    /**
     * Converts to a JobService. Each cleaning or service constant maps to its same-named value,
     * while PUNCTUALITY, FRIENDLINESS and SUBSCRIPTIONS, which have no same-named service, all
     * resolve to EXPRESS_CLEANING.
     */
    fun mapTo(): JobService {
        return when (this) {
            CLEANING -> JobService.CLEANING
            BUSINESS_CLEANING -> JobService.BUSINESS_CLEANING
            HEAVY_CLEANING -> JobService.HEAVY_CLEANING
            PRE_MOVING_CLEANING -> JobService.PRE_MOVING_CLEANING
            REMODELING_CLEANING -> JobService.REMODELING_CLEANING
            IRONING -> JobService.IRONING
            FURNITURE_ASSEMBLY -> JobService.FURNITURE_ASSEMBLY
            EXPRESS_CLEANING -> JobService.EXPRESS_CLEANING
            PUNCTUALITY -> JobService.EXPRESS_CLEANING
            FRIENDLINESS -> JobService.EXPRESS_CLEANING
            SUBSCRIPTIONS -> JobService.EXPRESS_CLEANING
        }
    }

    /**
     * Resource id of the label shown for this score. Most constants use the long service name,
     * while PUNCTUALITY and FRIENDLINESS use score strings and SUBSCRIPTIONS reuses the category
     * tab title.
     */
    val stringRes: Int
        get() = when (this) {
            CLEANING -> R.string.service_name_long_cleaning
            BUSINESS_CLEANING -> R.string.service_name_long_business_cleaning
            HEAVY_CLEANING -> R.string.service_name_long_heavy_cleaning
            PRE_MOVING_CLEANING -> R.string.service_name_long_pre_moving_cleaning
            REMODELING_CLEANING -> R.string.service_name_long_remodeling_cleaning
            IRONING -> R.string.service_name_long_ironing
            SUBSCRIPTIONS -> R.string.category_tab_title
            EXPRESS_CLEANING -> R.string.service_name_long_express_cleaning
            PUNCTUALITY -> R.string.scores_punctuality
            FRIENDLINESS -> R.string.scores_friendliness
            FURNITURE_ASSEMBLY -> R.string.service_name_long_furniture_assembly
        }

    companion object {

        /**
         * One-to-one mapping from the domain enum. Because this when has no else branch, every
         * ScoreType constant must be listed here for it to compile.
         */
        fun mapFrom(scoreType: ScoreType): ScoreTypeUIModel {
            return when (scoreType) {
                ScoreType.PUNCTUALITY -> PUNCTUALITY
                ScoreType.FRIENDLINESS -> FRIENDLINESS
                ScoreType.CLEANING -> CLEANING
                ScoreType.BUSINESS_CLEANING -> BUSINESS_CLEANING
                ScoreType.HEAVY_CLEANING -> HEAVY_CLEANING
                ScoreType.PRE_MOVING_CLEANING -> PRE_MOVING_CLEANING
                ScoreType.REMODELING_CLEANING -> REMODELING_CLEANING
                ScoreType.IRONING -> IRONING
                ScoreType.FURNITURE_ASSEMBLY -> FURNITURE_ASSEMBLY
                ScoreType.SUBSCRIPTIONS -> SUBSCRIPTIONS
                ScoreType.EXPRESS_CLEANING -> EXPRESS_CLEANING
            }
        }

        /**
         * Matches exact lowercase keys only. Anything else, including "express_cleaning",
         * differently cased text or an unknown key, falls to EXPRESS_CLEANING, so this overload
         * never throws on unexpected input.
         */
        fun mapFrom(scoreType: String): ScoreTypeUIModel {
            return when (scoreType) {
                "remodeling_cleaning" -> REMODELING_CLEANING
                "pre_moving_cleaning" -> PRE_MOVING_CLEANING
                "heavy_cleaning" -> HEAVY_CLEANING
                "furniture_assembly" -> FURNITURE_ASSEMBLY
                "friendliness" -> FRIENDLINESS
                "cleaning" -> CLEANING
                "business_cleaning" -> BUSINESS_CLEANING
                "punctuality" -> PUNCTUALITY
                "subscriptions" -> SUBSCRIPTIONS
                "ironing" -> IRONING
                else -> EXPRESS_CLEANING
            }
        }
    }
}
