/*
 * Provides DealService as an AppDealService over a DealApi taken from the scope, and the resulting
 * service feeds DealRepositoryDefinition.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.DealApi
import com.ixlalin.tasker.data.remote.service.AppDealService
import com.ixlalin.tasker.data.remote.service.DealService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object DealServiceDefinition : Function2<Scope, DefinitionParameters, DealService> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DealService {
        // Resolution fails at this point if no DealApi definition is registered in the scope.
        return AppDealService(scope.get<DealApi>())
    }
}
