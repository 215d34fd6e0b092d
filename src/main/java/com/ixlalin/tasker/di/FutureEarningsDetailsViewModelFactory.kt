/*
 * Builds FutureEarningsDetailsViewModel from two use cases and RemoteConfigFirebase, each resolved
 * from the Koin scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.domain.usecase.GetFutureEarningsDetailsUseCase
import com.ixlalin.tasker.domain.usecase.GetTaskerCategoryUseCase
import com.ixlalin.tasker.ui.futureearnings.details.FutureEarningsDetailsViewModel
import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored, and each dependency is fetched by explicit type, so
 * resolution fails if any of the three is unregistered.
 */
internal val FutureEarningsDetailsViewModelFactory:
  Function2<Scope, DefinitionParameters, FutureEarningsDetailsViewModel> = {
    scope, _ ->
      FutureEarningsDetailsViewModel(
        scope.get<GetFutureEarningsDetailsUseCase>(),
        scope.get<GetTaskerCategoryUseCase>(),
        scope.get<RemoteConfigFirebase>()
      )
   }
