/*
 * Fetches payment entries by delegating to the payments repository and passes its network result,
 * success or error, back to the caller unchanged.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.repository.PaymentsRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class GetPaymentEntries(
    private val repository: PaymentsRepository
) : GetPaymentEntriesUseCase {

    override suspend operator fun invoke(): PfzNetworkResult<List<Entry>, PfzError> {
        return repository.getPayments()
    }
}
