/*
 * Supplies UpdatePreferencesTaskerPetsAllowedUseCase as UpdatePreferencesTaskerPetsAllowed,
 * constructed with the TaskerRepository that the Koin scope resolves.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.TaskerRepository
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesTaskerPetsAllowed
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesTaskerPetsAllowedUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for UpdatePreferencesTaskerPetsAllowedUseCase
internal object UpdatePreferencesTaskerPetsAllowedDefinition :
    (Scope, DefinitionParameters) -> UpdatePreferencesTaskerPetsAllowedUseCase {

    /**
     * Definition parameters are ignored, so every instance gets its repository from the scope.
     * scope.get throws if TaskerRepository is unregistered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePreferencesTaskerPetsAllowedUseCase =
        UpdatePreferencesTaskerPetsAllowed(
            scope.get<TaskerRepository>()
        )
}
