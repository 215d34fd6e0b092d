/*
 * Returns the deal repository's list of deals as is, and any error the repository reports reaches
 * the caller unchanged.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Deal
import com.ixlalin.tasker.data.repository.DealRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class GetDeals(private val repository: DealRepository) : GetDealsUseCase {
    override suspend fun invoke(): PfzNetworkResult<List<Deal>, PfzError> {
        return repository.getDeals()
    }
}
