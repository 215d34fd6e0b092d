/*
 * Supplies GetAvailableOffersForPayoutDateUseCase as a GetAvailableOffersForPayoutDate instance
 * backed by the OffersRepository taken from the Koin scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.domain.usecase.GetAvailableOffersForPayoutDate
import com.ixlalin.tasker.domain.usecase.GetAvailableOffersForPayoutDateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for GetAvailableOffersForPayoutDateUseCase
internal object GetAvailableOffersForPayoutDateDefinition :
    (Scope, DefinitionParameters) -> GetAvailableOffersForPayoutDateUseCase {

    /**
     * Each invoke builds a fresh instance and leaves the definition parameters unused. If
     * OffersRepository cannot be resolved, scope.get throws before construction.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAvailableOffersForPayoutDateUseCase =
        GetAvailableOffersForPayoutDate(
            scope.get<OffersRepository>()
        )
}
