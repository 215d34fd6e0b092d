/*
 * Requests the future earnings breakdown for one payout date from the payments repository, passing
 * the date string through without parsing or validation and returning the result as is.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.model.FutureEarningsDetailResponse
import com.ixlalin.tasker.data.repository.PaymentsRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class GetFutureEarningsDetails(
    private val repository: PaymentsRepository
) : GetFutureEarningsDetailsUseCase {
    override suspend fun invoke(payoutDate: String): PfzNetworkResult<FutureEarningsDetailResponse, PfzError> {
        return repository.getFutureEarningsDetails(payoutDate)
    }
}
