/*
 * Koin factory that wires GetHasViewedEarnMoreNewsDialog to the same PaymentsPreferences type the
 * future-earnings flag factory uses.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.local.preferences.PaymentsPreferences
import com.ixlalin.tasker.domain.usecase.GetHasViewedEarnMoreNewsDialog
import com.ixlalin.tasker.domain.usecase.GetHasViewedEarnMoreNewsDialogUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHasViewedEarnMoreNewsDialogFactory : Function2<Scope, DefinitionParameters, GetHasViewedEarnMoreNewsDialogUseCase> {
    /**
     * Each call returns a new instance typed as GetHasViewedEarnMoreNewsDialogUseCase, with the
     * preferences passed under the name preferences.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = GetHasViewedEarnMoreNewsDialog(
        preferences = scope.get<PaymentsPreferences>()
    )
}
