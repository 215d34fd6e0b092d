/*
 * Koin factory that builds GetFlagFirstAccessFutureEarnings from local PaymentsPreferences instead
 * of a remote repository.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.local.preferences.PaymentsPreferences
import com.ixlalin.tasker.domain.usecase.GetFlagFirstAccessFutureEarnings
import com.ixlalin.tasker.domain.usecase.GetFlagFirstAccessFutureEarningsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFlagFirstAccessFutureEarningsFactory : Function2<Scope, DefinitionParameters, GetFlagFirstAccessFutureEarningsUseCase> {
    /**
     * Each call resolves PaymentsPreferences from the scope and passes it under the name
     * paymentPreferences, which must match the constructor's singular spelling.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = GetFlagFirstAccessFutureEarnings(
        paymentPreferences = scope.get<PaymentsPreferences>()
    )
}
