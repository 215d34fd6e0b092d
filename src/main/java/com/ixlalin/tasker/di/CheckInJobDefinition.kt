/*
 * Builds the CheckInJob implementation of CheckInJobUseCase from a JobsRepository resolved through
 * the Koin scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.JobsRepository
import com.ixlalin.tasker.domain.usecase.CheckInJob
import com.ixlalin.tasker.domain.usecase.CheckInJobUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for CheckInJobUseCase
internal object CheckInJobDefinition : (Scope, DefinitionParameters) -> CheckInJobUseCase {

    /**
     * The parameters go unused, and a missing JobsRepository makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckInJobUseCase = CheckInJob(
        scope.get<JobsRepository>()
    )
}
