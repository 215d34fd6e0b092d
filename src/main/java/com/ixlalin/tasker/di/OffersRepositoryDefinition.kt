/*
 * Creates the OffersRepository binding as an AppOffersRepository around OfferService, completing
 * the chain from OfferApi to service to repository. It is a separate binding from
 * OfferRepositoryDefinition, which hands out a shared object.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.service.OfferService
import com.ixlalin.tasker.data.repository.AppOffersRepository
import com.ixlalin.tasker.data.repository.OffersRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object OffersRepositoryDefinition : Function2<Scope, DefinitionParameters, OffersRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OffersRepository {
        return AppOffersRepository(scope.get<OfferService>())
    }
}
