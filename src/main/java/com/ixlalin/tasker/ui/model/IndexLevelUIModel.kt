/*
 * Models a tasker's score level and supplies what the screen draws for it: medal icon, color and
 * text resources, the jobs and fidelity a level requires, and the level to aim for next. A level
 * comes either from a raw number through getByNumber or from a TaskerScoreCategory through
 * mapFrom.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixlalin.tasker.R
import com.ixlalin.tasker.domain.model.TaskerScoreCategory
import kotlinx.parcelize.Parcelize

@Parcelize
enum class IndexLevelUIModel(val value: Int) : Parcelable {
    UNSCORED(-2),
    UNCATEGORIZED(-1),
    BRONZE(0),
    SILVER(1),
    GOLD(2),
    ;

    companion object {
        /**
         * UNSCORED has no entry, so completedJobsThreshold returns 0 for it.
         */
        val completedJobsThresholds = mapOf(
            UNCATEGORIZED to 0,
            BRONZE to 5,
            SILVER to 15,
            GOLD to 30
        )

        /**
         * Only the medal levels are listed, so UNCATEGORIZED and UNSCORED fall back to 0.0 in
         * fidelityThreshold.
         */
        val fidelityThresholds = mapOf(
            BRONZE to 0.0,
            SILVER to 0.5,
            GOLD to 0.7
        )

        /**
         * Any number outside -2..2 becomes UNSCORED; for example, both 3 and -5 give UNSCORED.
         */
        fun getByNumber(number: Int): IndexLevelUIModel {
            return when (number) {
                BRONZE.value -> BRONZE
                SILVER.value -> SILVER
                GOLD.value -> GOLD
                UNCATEGORIZED.value -> UNCATEGORIZED
                UNSCORED.value -> UNSCORED
                else -> UNSCORED
            }
        }

        fun mapFrom(category: TaskerScoreCategory): IndexLevelUIModel {
            return when (category) {
                TaskerScoreCategory.GOLD -> GOLD
                TaskerScoreCategory.SILVER -> SILVER
                TaskerScoreCategory.BRONZE -> BRONZE
                TaskerScoreCategory.UNCATEGORIZED -> UNCATEGORIZED
                TaskerScoreCategory.NO_SCORE -> UNSCORED
            }
        }
    }

    @DrawableRes
    fun getMedalDrawableRes(): Int = when (this) {
        BRONZE -> R.drawable.ic_bronze_medal
        SILVER -> R.drawable.ic_silver_medal
        GOLD -> R.drawable.ic_gold_medal
        UNCATEGORIZED, UNSCORED -> R.drawable.ic_uncategorized_medal
    }

    @ColorRes
    fun getColorRes(): Int = when (this) {
        BRONZE -> R.color.orange
        SILVER -> R.color.gray_main
        GOLD -> R.color.yellow
        UNCATEGORIZED, UNSCORED -> R.color.gray_700
    }

    @StringRes
    fun getMedalNameRes(): Int = when(this) {
        BRONZE -> R.string.bronze
        SILVER -> R.string.silver
        GOLD -> R.string.gold
        UNCATEGORIZED -> R.string.uncategorized
        UNSCORED -> R.string.empty_string
    }

    @StringRes
    fun getMedalDescriptionRes(): Int = when (this) {
        BRONZE -> R.string.bronze_category
        SILVER -> R.string.silver_category
        GOLD -> R.string.gold_category
        // UNCATEGORIZED reuses its name string as its description.
        UNCATEGORIZED -> R.string.uncategorized
        UNSCORED -> R.string.empty_string
    }

    /**
     * These look up this level in the maps above, and a level that is missing yields zero instead
     * of null.
     */
    fun completedJobsThreshold(): Int = completedJobsThresholds[this] ?: 0
    fun fidelityThreshold(): Double = fidelityThresholds[this] ?: 0.0

    /**
     * The else branch covers SILVER, GOLD and UNSCORED, so each of them returns GOLD, and GOLD is
     * its own next level.
     */
    fun next(): IndexLevelUIModel {
        return when (this) {
            BRONZE -> SILVER
            UNCATEGORIZED -> BRONZE
            else -> GOLD
        }
    }

}
