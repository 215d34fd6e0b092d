/*
 * Maps the flag property onto one payments preference, reading and writing it directly so that the
 * property and the stored value never differ.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.preferences.PaymentsPreferences

class GetHasViewedEarnMoreNewsDialog(
    private val preferences: PaymentsPreferences
) : GetHasViewedEarnMoreNewsDialogUseCase {
    override var flag: Boolean
        get() = preferences.hasViewedDialogEarnMoreDialogNews
        set(hasViewed) {
            preferences.hasViewedDialogEarnMoreDialogNews = hasViewed
        }
}
