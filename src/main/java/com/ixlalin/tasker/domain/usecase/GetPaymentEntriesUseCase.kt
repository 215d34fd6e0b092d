/*
 * Suspending contract that yields payment entries or an error as a network result.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface GetPaymentEntriesUseCase {
    suspend operator fun invoke(): PfzNetworkResult<List<Entry>, PfzError>
}
