/*
 * Supplies LogoutTaskerUseCase as LogoutTasker, which is handed the remote TaskerService from the
 * Koin scope directly instead of a repository.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.service.TaskerService
import com.ixlalin.tasker.domain.usecase.LogoutTasker
import com.ixlalin.tasker.domain.usecase.LogoutTaskerUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for LogoutTaskerUseCase
internal object LogoutTaskerDefinition : (Scope, DefinitionParameters) -> LogoutTaskerUseCase {
    /**
     * Parameters are unused, and scope.get throws if TaskerService is not registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LogoutTaskerUseCase = LogoutTasker(
        scope.get<TaskerService>()
    )
}
