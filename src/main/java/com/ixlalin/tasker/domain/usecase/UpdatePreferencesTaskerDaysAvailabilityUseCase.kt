/*
 * Contract for switching one availability day on or off, returning the saved tasker or a network
 * error.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface UpdatePreferencesTaskerDaysAvailabilityUseCase {
    suspend operator fun invoke(day: String, isAvailability: Boolean): PfzNetworkResult<Tasker?, PfzError>
}
