/*
 * Supplies GetTaskerPreferencesUseCase as GetTaskerPreferences over the TaskerRepository from the
 * Koin scope, the same repository type that the preference update definitions use.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.TaskerRepository
import com.ixlalin.tasker.domain.usecase.GetTaskerPreferences
import com.ixlalin.tasker.domain.usecase.GetTaskerPreferencesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for GetTaskerPreferencesUseCase
internal object GetTaskerPreferencesDefinition : (Scope, DefinitionParameters) -> GetTaskerPreferencesUseCase {
    /**
     * Parameters are ignored, and a missing TaskerRepository makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTaskerPreferencesUseCase =
        GetTaskerPreferences(
            scope.get<TaskerRepository>()
        )
}
