/*
 * Koin factory that provides AcceptPreferentialMatchOffer as an
 * AcceptPreferentialMatchOfferUseCase, backed by the same OffersRepository type that the plain
 * accept-offer factory uses.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.repository.OffersRepository
import com.ixlalin.tasker.domain.usecase.AcceptPreferentialMatchOffer
import com.ixlalin.tasker.domain.usecase.AcceptPreferentialMatchOfferUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AcceptPreferentialMatchOfferFactory : Function2<Scope, DefinitionParameters, AcceptPreferentialMatchOfferUseCase> {
    /**
     * Each call constructs a new instance, looking up the repository in the scope passed in.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = AcceptPreferentialMatchOffer(scope.get<OffersRepository>())
}
