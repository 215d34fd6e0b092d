/*
 * Koin factory that builds the CancelJob use case on top of a JobsRepository resolved from the
 * scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.JobsRepository
import com.ixlalin.tasker.domain.usecase.CancelJob
import com.ixlalin.tasker.domain.usecase.CancelJobUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancelJobFactory : Function2<Scope, DefinitionParameters, CancelJobUseCase> {
    /**
     * Each call returns a new CancelJob, typed as CancelJobUseCase.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = CancelJob(scope.get<JobsRepository>())
}
