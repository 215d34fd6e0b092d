package com.ixlalin.tasker.ui.feedback.scores.model

/**
 * Representation of a level index
 *
 * @property value Associated value to an index level
 */
enum class IndexLevelUIModel(val value: Int) {
    UNSCORED(-2), UNCATEGORIZED(-1), BRONZE(0), SILVER(1), GOLD(2);

    /**
     * @return The next level for a current level
     */
    fun next(): IndexLevelUIModel {
        // Only BRONZE advances one step; every other level, including UNSCORED, UNCATEGORIZED and
        // GOLD itself, returns GOLD.
        return when (this) {
            BRONZE -> SILVER
            else -> GOLD
        }
    }

    companion object {
        /**
         * Get the index level by any number
         *
         * @param number Number to search
         * @return The level associated to a number
         */
        fun getByNumber(number: Int): IndexLevelUIModel {
            // Any number outside -2..2 falls back to UNSCORED, the same result as -2.
            return when (number) {
                BRONZE.value -> BRONZE
                SILVER.value -> SILVER
                GOLD.value -> GOLD
                UNCATEGORIZED.value -> UNCATEGORIZED
                UNSCORED.value -> UNSCORED
                else -> UNSCORED
            }
        }
    }
}
