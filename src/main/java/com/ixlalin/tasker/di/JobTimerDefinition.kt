/*
 * Supplies JobTimerUseCase as a JobTimer that needs nothing from the scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.domain.usecase.JobTimer
import com.ixlalin.tasker.domain.usecase.JobTimerUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for JobTimerUseCase
internal object JobTimerDefinition : (Scope, DefinitionParameters) -> JobTimerUseCase {
    /**
     * Neither the scope nor the parameters are read, and each call simply constructs a JobTimer.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): JobTimerUseCase = JobTimer()
}
