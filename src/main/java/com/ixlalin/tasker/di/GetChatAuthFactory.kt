/*
 * Koin factory for GetChatAuth, which takes the remote TaskerService directly rather than a
 * repository.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.service.TaskerService
import com.ixlalin.tasker.domain.usecase.GetChatAuth
import com.ixlalin.tasker.domain.usecase.GetChatAuthUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetChatAuthFactory : Function2<Scope, DefinitionParameters, GetChatAuthUseCase> {
    /**
     * Each call builds a new GetChatAuth from whatever TaskerService the scope provides.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = GetChatAuth(scope.get<TaskerService>())
}
