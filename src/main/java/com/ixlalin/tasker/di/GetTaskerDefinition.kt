/*
 * Supplies GetTaskerUseCase as a GetTasker wrapping the TaskerRepository resolved from the Koin
 * scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.TaskerRepository
import com.ixlalin.tasker.domain.usecase.GetTasker
import com.ixlalin.tasker.domain.usecase.GetTaskerUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for GetTaskerUseCase
internal object GetTaskerDefinition : (Scope, DefinitionParameters) -> GetTaskerUseCase {
    /**
     * Parameters are unused, and scope.get throws if TaskerRepository is absent.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetTaskerUseCase =
        GetTasker(scope.get<TaskerRepository>())
}
