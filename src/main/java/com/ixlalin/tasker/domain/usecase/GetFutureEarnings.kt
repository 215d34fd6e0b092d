/*
 * Fetches future earnings from the payments repository and passes its result back unchanged;
 * nothing is cached here, so each call goes to the repository again.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.model.FutureEarningsResponse
import com.ixlalin.tasker.data.repository.PaymentsRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class GetFutureEarnings(
    private val repository: PaymentsRepository
) : GetFutureEarningsUseCase {
    override suspend fun invoke(): PfzNetworkResult<FutureEarningsResponse, PfzError> {
        return repository.getFutureEarnings()
    }
}
