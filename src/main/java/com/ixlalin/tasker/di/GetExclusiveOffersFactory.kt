/*
 * Koin factory for GetExclusiveOffersUseCase, a concrete class built here directly and given an
 * OfferRepository, a different type from the OffersRepository the other offer factories use.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.OfferRepository
import com.ixlalin.tasker.domain.usecase.GetExclusiveOffersUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetExclusiveOffersFactory : Function2<Scope, DefinitionParameters, GetExclusiveOffersUseCase> {
    /**
     * Unlike the expression-bodied factories, this one declares its return type; each call still
     * creates a new use case.
     */
    override fun invoke(scope: Scope, defParams: DefinitionParameters): GetExclusiveOffersUseCase {
        return GetExclusiveOffersUseCase(scope.get<OfferRepository>())
    }
}
