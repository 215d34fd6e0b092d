/*
 * Identifies four preferential bonus screen variants by name.
 */
package com.ixlalin.tasker.domain.model

enum class PreferentialBonusTypeScreen {
    PREFERENTIAL_BENEFITS,
    KNOW_PREFERENTIAL_BONUS,
    KEEP_BEING_PREFERENTIAL,
    KEEP_BEING_FAVORITE
}
