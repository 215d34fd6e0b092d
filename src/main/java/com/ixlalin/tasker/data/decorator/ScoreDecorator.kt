/*
 * Turns a Score into display strings: the value with two decimals, a long name for its service or
 * criterion, and a high, mid or low title chosen against the remotely configured minimum score.
 */
package com.ixlalin.tasker.data.decorator

import android.content.Context

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Score
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

class ScoreDecorator(context: Context, var score: Score): BaseDecorator(context) {

    private val minScore = RemoteConfigHelper.minScore

    private val servicesLong : MutableMap<String, Int> by lazy {
        mutableMapOf(
                "punctuality" to R.string.scores_punctuality,
                "friendliness" to R.string.scores_friendliness,
                "cleaning" to R.string.service_name_long_cleaning,
                "business_cleaning" to R.string.service_name_long_business_cleaning,
                "heavy_cleaning" to R.string.service_name_long_heavy_cleaning,
                "pre_moving_cleaning" to R.string.service_name_long_pre_moving_cleaning,
                "remodeling_cleaning" to R.string.service_name_long_remodeling_cleaning,
                "ironing" to R.string.service_name_long_ironing,
                "furniture_assembly" to R.string.service_name_long_furniture_assembly,
                "express_cleaning" to R.string.service_name_long_express_cleaning
        )
    }

    /**
     * String.format uses the default locale, so the decimal separator follows the device language.
     */
    fun score() = String.format("%.2f", score.score)

    fun service() = getString(servicesLong[score.service] ?: R.string.empty_string)

    /**
     * The range from minScore to 5 is split into thirds: with minScore 2 the high title needs 4 or
     * more, the mid title needs 3 or more, and lower scores get the low title.
     */
    fun scoreText() =
        if (score.score >= (minScore + (5 - minScore) / 3 * 2)) {
            getString(R.string.scores_main_high_title)
        } else if (score.score >= (minScore + (5 - minScore) / 3)) {
            getString(R.string.scores_main_mid_title)
        } else {
            getString(R.string.scores_main_low_title)
        }
}
