/*
 * Declares a parameterless invokable contract that yields either a list of deals or an error.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Deal
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface GetDealsUseCase {
    suspend operator fun invoke(): PfzNetworkResult<List<Deal>, PfzError>
}
