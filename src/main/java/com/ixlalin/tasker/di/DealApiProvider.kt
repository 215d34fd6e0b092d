package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.DealApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds DealApi through IxlalinApi's default create(); the definition parameters are never read.
 */
internal object DealApiProvider : Function2<Scope, DefinitionParameters, DealApi> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): DealApi =
    IxlalinApi(DealApi::class.java).create()
}
