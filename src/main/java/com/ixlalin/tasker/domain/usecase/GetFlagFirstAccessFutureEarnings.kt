/*
 * Exposes one stored boolean as a read-write property, with every read and write going straight to
 * the payments preferences, so each access sees the current stored value.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.preferences.PaymentsPreferences

class GetFlagFirstAccessFutureEarnings(
    private val paymentPreferences: PaymentsPreferences
) : GetFlagFirstAccessFutureEarningsUseCase {
    override var flag: Boolean
        get() = paymentPreferences.isFirstAccessFutureEarnings
        set(isFirstAccess) {
            paymentPreferences.isFirstAccessFutureEarnings = isFirstAccess
        }
}
