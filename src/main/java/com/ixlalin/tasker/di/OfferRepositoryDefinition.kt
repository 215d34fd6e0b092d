/*
 * Exposes the OfferRepository object declaration as a binding without constructing anything, so
 * every invoke returns the same instance.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.OfferRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object OfferRepositoryDefinition : Function2<Scope, DefinitionParameters, OfferRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OfferRepository {
        return OfferRepository
    }
}
