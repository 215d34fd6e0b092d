/*
 * Declares the invokable contract that maps a payment id to its history entries or to an error.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface GetHistoryEntriesUseCase {
    suspend operator fun invoke(paymentId: String): PfzNetworkResult<List<Entry>, PfzError>
}
