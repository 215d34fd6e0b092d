/*
 * Creates ValuesAvailableDialogViewModel from two use cases resolved from the Koin scope,
 * RequestOnDemandUseCase and then GetTaskerCategoryUseCase, in that constructor order.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.domain.usecase.GetTaskerCategoryUseCase
import com.ixlalin.tasker.domain.usecase.RequestOnDemandUseCase
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.success.valuesavailable.ValuesAvailableDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin viewModel definition for ValuesAvailableDialogViewModel
internal object ValuesAvailableDialogViewModelDefinition :
    (Scope, DefinitionParameters) -> ValuesAvailableDialogViewModel {

    /**
     * Both lookups run before construction, so if either use case is unregistered, scope.get
     * throws and no view model is made. The parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ValuesAvailableDialogViewModel =
        ValuesAvailableDialogViewModel(
            scope.get<RequestOnDemandUseCase>(),
            scope.get<GetTaskerCategoryUseCase>()
        )
}
