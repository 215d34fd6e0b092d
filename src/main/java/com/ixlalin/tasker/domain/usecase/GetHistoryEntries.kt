/*
 * Fetches the entries tied to a payment id through the repository's related-entries call, the same
 * call GetEntries makes, and returns the result untouched.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.repository.PaymentsRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class GetHistoryEntries(
    private val paymentsRepository: PaymentsRepository
) : GetHistoryEntriesUseCase {
    override suspend fun invoke(paymentId: String): PfzNetworkResult<List<Entry>, PfzError> {
        return paymentsRepository.getRelatedEntries(paymentId)
    }
}
