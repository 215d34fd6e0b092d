/*
 * Koin factory that builds GetOffersConfirmations from an OffersRepository in the scope and
 * returns it as GetOffersConfirmationsUseCase.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.domain.usecase.GetOffersConfirmations
import com.ixlalin.tasker.domain.usecase.GetOffersConfirmationsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetOffersConfirmationsFactory : Function2<Scope, DefinitionParameters, GetOffersConfirmationsUseCase> {
    /**
     * Each call constructs a fresh instance, passing the repository as the first positional
     * constructor argument.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = GetOffersConfirmations(scope.get<OffersRepository>())
}
