/*
 * Koin factory for GetPaymentEntries, backed by PaymentsRepository; PaymentsViewModelFactory
 * resolves the resulting GetPaymentEntriesUseCase.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.PaymentsRepository
import com.ixlalin.tasker.domain.usecase.GetPaymentEntries
import com.ixlalin.tasker.domain.usecase.GetPaymentEntriesUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPaymentEntriesFactory : Function2<Scope, DefinitionParameters, GetPaymentEntriesUseCase> {
    /**
     * Here the repository is passed under the name repository, unlike paymentsRepository in the
     * GetEntries and GetHistoryEntries factories.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = GetPaymentEntries(
        repository = scope.get<PaymentsRepository>()
    )
}
