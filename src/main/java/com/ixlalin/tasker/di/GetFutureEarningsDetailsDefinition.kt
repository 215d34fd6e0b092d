/*
 * Supplies GetFutureEarningsDetailsUseCase as GetFutureEarningsDetails, built on the same
 * PaymentsRepository type that the scope provides to GetFutureEarnings.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.PaymentsRepository
import com.ixlalin.tasker.domain.usecase.GetFutureEarningsDetails
import com.ixlalin.tasker.domain.usecase.GetFutureEarningsDetailsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for GetFutureEarningsDetailsUseCase
internal object GetFutureEarningsDetailsDefinition :
    (Scope, DefinitionParameters) -> GetFutureEarningsDetailsUseCase {

    /**
     * Definition parameters go unused, and an unresolvable PaymentsRepository makes scope.get
     * throw.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetFutureEarningsDetailsUseCase =
        GetFutureEarningsDetails(
            scope.get<PaymentsRepository>()
        )
}
