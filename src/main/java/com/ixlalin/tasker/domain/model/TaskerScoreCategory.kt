/*
 * Defines the score categories and converts both the remote DTO enum and free-form strings into
 * them.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.TaskerScoreCategoryDTO

enum class TaskerScoreCategory {
    GOLD, SILVER, BRONZE, UNCATEGORIZED, NO_SCORE;

    companion object {
        /**
         * UNSCORED is the only DTO entry that changes name, becoming NO_SCORE.
         */
        fun mapFrom(dto: TaskerScoreCategoryDTO) = when(dto) {
            TaskerScoreCategoryDTO.GOLD -> GOLD
            TaskerScoreCategoryDTO.SILVER -> SILVER
            TaskerScoreCategoryDTO.BRONZE -> BRONZE
            TaskerScoreCategoryDTO.UNCATEGORIZED -> UNCATEGORIZED
            TaskerScoreCategoryDTO.UNSCORED -> NO_SCORE
        }

        // Case-insensitive lookup by name; unknown values fall back to NO_SCORE
        fun mapFrom(category: String) = values().firstOrNull {
            // Example: "silver" gives SILVER, while "unscored" matches no name and gives NO_SCORE
            // only through the fallback.
            it.name.uppercase() == category.uppercase()
        } ?: NO_SCORE
    }
}
