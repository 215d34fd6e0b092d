/*
 * Assembles a FutureEarningsViewModel from four use cases and a RemoteConfigFirebase helper, each
 * pulled from the Koin scope at the moment invoke runs. Nothing here caches the result, so each
 * call builds a fresh view model over whatever instances the scope returns for those five types.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.domain.usecase.GetFlagFirstAccessFutureEarningsUseCase
import com.ixlalin.tasker.domain.usecase.GetFutureEarningsUseCase
import com.ixlalin.tasker.domain.usecase.GetHasViewedEarnMoreNewsDialogUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoryUseCase
import com.ixlalin.tasker.ui.futureearnings.list.FutureEarningsViewModel
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object FutureEarningsViewModelDefinition : Function2<Scope, DefinitionParameters, FutureEarningsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FutureEarningsViewModel {
        // Arguments are positional, so any reordering of these lines must still match the view
        // model constructor's parameter order.
        return FutureEarningsViewModel(
            scope.get<GetFutureEarningsUseCase>(),
            scope.get<GetFlagFirstAccessFutureEarningsUseCase>(),
            scope.get<GetHasViewedEarnMoreNewsDialogUseCase>(),
            scope.get<RemoteConfigFirebase>(),
            scope.get<GetTaskerCategoryUseCase>()
        )
    }
}
