/*
 * Declares a parameterless invokable contract that returns the confirmation offers or an error.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface GetOffersConfirmationsUseCase {
    suspend operator fun invoke() : PfzNetworkResult<List<Offer>, PfzError>
}
