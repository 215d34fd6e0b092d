/*
 * Contract for the pets-allowed preference. Omitting the argument passes null, so
 * UpdatePreferencesTaskerPetsAllowed keeps the current value.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface UpdatePreferencesTaskerPetsAllowedUseCase {
    suspend operator fun invoke(
        isPetsAllowed: Boolean?=null
    ): PfzNetworkResult<Tasker, PfzError>
}
