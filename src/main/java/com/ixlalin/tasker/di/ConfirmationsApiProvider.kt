package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.ConfirmationsApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds ConfirmationsApi through IxlalinApi's default create(); the definition parameters are
 * never read.
 */
internal object ConfirmationsApiProvider : Function2<Scope, DefinitionParameters, ConfirmationsApi> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfirmationsApi =
    IxlalinApi(ConfirmationsApi::class.java).create()
}
