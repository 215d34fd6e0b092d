/*
 * Builds the OfferApi client through IxlalinApi from the interface's Java Class, and
 * OfferServiceDefinition resolves this binding to construct AppOfferService.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.OfferApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object OfferApiDefinition : Function2<Scope, DefinitionParameters, OfferApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OfferApi {
        return IxlalinApi(OfferApi::class.java).create()
    }
}
