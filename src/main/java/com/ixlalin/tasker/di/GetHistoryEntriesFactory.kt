/*
 * Koin factory that builds GetHistoryEntries on PaymentsRepository, the same dependency that
 * GetEntries and GetPaymentEntries receive.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.PaymentsRepository
import com.ixlalin.tasker.domain.usecase.GetHistoryEntries
import com.ixlalin.tasker.domain.usecase.GetHistoryEntriesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHistoryEntriesFactory : Function2<Scope, DefinitionParameters, GetHistoryEntriesUseCase> {
    /**
     * Each call makes a new GetHistoryEntries; resolution fails if the scope has no
     * PaymentsRepository definition.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = GetHistoryEntries(
        paymentsRepository = scope.get<PaymentsRepository>()
    )
}
