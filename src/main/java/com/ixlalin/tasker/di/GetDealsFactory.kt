/*
 * Koin factory that creates GetDeals with a DealRepository resolved from the scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.DealRepository
import com.ixlalin.tasker.domain.usecase.GetDeals
import com.ixlalin.tasker.domain.usecase.GetDealsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Use cases
 */
internal object GetDealsFactory : Function2<Scope, DefinitionParameters, GetDealsUseCase> {
    /**
     * The repository is passed by parameter name, so reordering the GetDeals constructor does not
     * affect this wiring.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = GetDeals(
        repository = scope.get<DealRepository>()
    )
}
