/*
 * Declares the invokable contract that returns the future earnings details for a payout date
 * string, or an error when the request fails.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.model.FutureEarningsDetailResponse
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface GetFutureEarningsDetailsUseCase {
    suspend operator fun invoke(
        payoutDate: String
    ) : PfzNetworkResult<FutureEarningsDetailResponse, PfzError>
}
