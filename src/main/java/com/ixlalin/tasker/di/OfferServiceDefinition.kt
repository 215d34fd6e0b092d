/*
 * Provides OfferService as an AppOfferService backed by the OfferApi from OfferApiDefinition, and
 * OffersRepositoryDefinition in turn depends on this service.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.OfferApi
import com.ixlalin.tasker.data.remote.service.AppOfferService
import com.ixlalin.tasker.data.remote.service.OfferService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object OfferServiceDefinition : Function2<Scope, DefinitionParameters, OfferService> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OfferService {
        // Resolution fails if OfferApi is unavailable in the scope.
        return AppOfferService(scope.get<OfferApi>())
    }
}
