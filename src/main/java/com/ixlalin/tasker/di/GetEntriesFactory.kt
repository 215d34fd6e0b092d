/*
 * Koin factory that builds GetEntries over the PaymentsRepository resolved from the scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.PaymentsRepository
import com.ixlalin.tasker.domain.usecase.GetEntries
import com.ixlalin.tasker.domain.usecase.GetEntriesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetEntriesFactory : Function2<Scope, DefinitionParameters, GetEntriesUseCase> {
    /**
     * The repository is passed by the name paymentsRepository, so renaming that constructor
     * parameter in GetEntries breaks this call at compile time.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = GetEntries(
        paymentsRepository = scope.get<PaymentsRepository>()
    )
}
