/*
 * Looks up the entries related to a payment id through the payments repository and returns its
 * result without filtering or mapping.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.repository.PaymentsRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class GetEntries(
    private val paymentsRepository: PaymentsRepository
) : GetEntriesUseCase {
    /**
     * This is the same repository call GetHistoryEntries makes, so both return the same result for
     * the same id.
     */
    override suspend fun invoke(paymentId: String): PfzNetworkResult<List<Entry>, PfzError> {
        return paymentsRepository.getRelatedEntries(paymentId)
    }
}
