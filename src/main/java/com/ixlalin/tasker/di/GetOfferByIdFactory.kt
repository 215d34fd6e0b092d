/*
 * Koin factory for GetOfferById, backed by an OffersRepository resolved from the scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.domain.usecase.GetOfferById
import com.ixlalin.tasker.domain.usecase.GetOfferByIdUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetOfferByIdFactory : Function2<Scope, DefinitionParameters, GetOfferByIdUseCase> {
    /**
     * The argument is positional, so GetOfferById must take the repository as its first
     * constructor parameter.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = GetOfferById(scope.get<OffersRepository>())
}
