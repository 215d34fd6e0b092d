/*
 * Supplies UpdatePreferencesTaskerDaysAvailabilityUseCase as
 * UpdatePreferencesTaskerDaysAvailability, whose only dependency is the TaskerRepository resolved
 * from the Koin scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.TaskerRepository
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesTaskerDaysAvailability
import com.ixlalin.tasker.domain.usecase.UpdatePreferencesTaskerDaysAvailabilityUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for UpdatePreferencesTaskerDaysAvailabilityUseCase
internal object UpdatePreferencesTaskerDaysAvailabilityDefinition :
    (Scope, DefinitionParameters) -> UpdatePreferencesTaskerDaysAvailabilityUseCase {

    /**
     * Parameters are unused, so callers cannot pass in a different repository. scope.get throws
     * when TaskerRepository has no registered definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePreferencesTaskerDaysAvailabilityUseCase =
        UpdatePreferencesTaskerDaysAvailability(
            scope.get<TaskerRepository>()
        )
}
