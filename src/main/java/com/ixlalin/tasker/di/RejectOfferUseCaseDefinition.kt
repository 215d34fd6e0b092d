/*
 * Supplies RejectOfferUseCase as a RejectOffer built on the OffersRepository resolved from the
 * Koin scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.domain.usecase.RejectOffer
import com.ixlalin.tasker.domain.usecase.RejectOfferUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin single definition for RejectOfferUseCase
internal object RejectOfferUseCaseDefinition : (Scope, DefinitionParameters) -> RejectOfferUseCase {
    /**
     * Parameters go unused, and an unresolvable OffersRepository makes scope.get throw before
     * construction.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RejectOfferUseCase = RejectOffer(
        scope.get<OffersRepository>()
    )
}
