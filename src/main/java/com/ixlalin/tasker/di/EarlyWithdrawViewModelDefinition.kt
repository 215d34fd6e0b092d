/*
 * Creates EarlyWithdrawViewModel with the GetEntriesUseCase that the scope resolves, so that use
 * case must be registered as well.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.domain.usecase.GetEntriesUseCase
import com.ixlalin.tasker.ui.earlywithdraw.EarlyWithdrawViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin viewModel definition for EarlyWithdrawViewModel
internal object EarlyWithdrawViewModelDefinition : (Scope, DefinitionParameters) -> EarlyWithdrawViewModel {
    /**
     * Each call constructs a new EarlyWithdrawViewModel, and the definition parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EarlyWithdrawViewModel = EarlyWithdrawViewModel(
        scope.get<GetEntriesUseCase>()
    )
}
