/*
 * Contract for accepting or declining bring-products, returning the updated tasker or a network
 * error.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface UpdatePreferencesBringProductsUseCase {
    suspend operator fun invoke(isAccepted: Boolean): PfzNetworkResult<Tasker, PfzError>
}
