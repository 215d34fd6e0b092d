/*
 * Supplies UpdatePreferencesBringProductsUseCase as UpdatePreferencesBringProducts over the
 * TaskerRepository taken from the Koin scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.TaskerRepository
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesBringProducts
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesBringProductsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for UpdatePreferencesBringProductsUseCase
internal object UpdatePreferencesBringProductsDefinition :
    (Scope, DefinitionParameters) -> UpdatePreferencesBringProductsUseCase {

    /**
     * Definition parameters are ignored, and each call builds a new instance. If TaskerRepository
     * cannot be resolved, scope.get throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePreferencesBringProductsUseCase =
        UpdatePreferencesBringProducts(scope.get<TaskerRepository>())
}
