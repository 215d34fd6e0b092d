/*
 * Builds the DealRepository binding as an AppDealRepository wired to the DealDao and DealService
 * definitions, which must both be resolvable in the same scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.local.daos.DealDao
import com.ixlalin.tasker.data.remote.service.DealService
import com.ixlalin.tasker.data.repository.AppDealRepository
import com.ixlalin.tasker.data.repository.DealRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object DealRepositoryDefinition : Function2<Scope, DefinitionParameters, DealRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DealRepository {
        // Arguments are positional, so the DAO goes first and the service second, matching the
        // constructor's order.
        return AppDealRepository(scope.get<DealDao>(), scope.get<DealService>())
    }
}
