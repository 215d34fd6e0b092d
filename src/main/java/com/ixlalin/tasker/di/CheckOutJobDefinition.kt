/*
 * Builds the CheckOutJob implementation of CheckOutJobUseCase from a JobsRepository resolved
 * through the Koin scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.JobsRepository
import com.ixlalin.tasker.domain.usecase.CheckOutJob
import com.ixlalin.tasker.domain.usecase.CheckOutJobUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for CheckOutJobUseCase
internal object CheckOutJobDefinition : (Scope, DefinitionParameters) -> CheckOutJobUseCase {

    /**
     * The parameters go unused, and a missing JobsRepository makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutJobUseCase = CheckOutJob(
        scope.get<JobsRepository>()
    )
}
