/*
 * Koin factory lambda that builds FutureEarningsAvailableListViewModel with its one dependency,
 * GetAvailableOffersForPayoutDateUseCase, resolved from the scope; the definition parameters are
 * ignored, so callers cannot pass runtime arguments.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.domain.usecase.GetAvailableOffersForPayoutDateUseCase
import com.ixlalin.tasker.ui.futureearnings.availables.FutureEarningsAvailableListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val FutureEarningsAvailableListViewModelFactory:
Function2<Scope, DefinitionParameters, FutureEarningsAvailableListViewModel> = { scope, _ ->
    FutureEarningsAvailableListViewModel(
        scope.get<GetAvailableOffersForPayoutDateUseCase>()
    )
}
