/*
 * Declares a parameterless invokable contract that yields the future earnings response or an
 * error.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.model.FutureEarningsResponse
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface GetFutureEarningsUseCase {
    suspend operator fun invoke(): PfzNetworkResult<FutureEarningsResponse, PfzError>
}
