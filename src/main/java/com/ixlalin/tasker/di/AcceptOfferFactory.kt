/*
 * Koin factory that wires the AcceptOffer use case to an OffersRepository taken from the resolving
 * scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.domain.usecase.AcceptOffer
import com.ixlalin.tasker.domain.usecase.AcceptOfferUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AcceptOfferFactory : Function2<Scope, DefinitionParameters, AcceptOfferUseCase> {
    /**
     * Each call builds a new AcceptOffer, returned as AcceptOfferUseCase.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = AcceptOffer(scope.get<OffersRepository>())
}
