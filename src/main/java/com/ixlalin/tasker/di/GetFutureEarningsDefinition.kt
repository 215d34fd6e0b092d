/*
 * Supplies GetFutureEarningsUseCase by wrapping the PaymentsRepository resolved from the Koin
 * scope in a GetFutureEarnings.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.PaymentsRepository
import com.ixlalin.tasker.domain.usecase.GetFutureEarnings
import com.ixlalin.tasker.domain.usecase.GetFutureEarningsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for GetFutureEarningsUseCase
internal object GetFutureEarningsDefinition : (Scope, DefinitionParameters) -> GetFutureEarningsUseCase {
    /**
     * Parameters are ignored, and resolving PaymentsRepository must succeed or scope.get throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetFutureEarningsUseCase =
        GetFutureEarnings(scope.get<PaymentsRepository>())
}
