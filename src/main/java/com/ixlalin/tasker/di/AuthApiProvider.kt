/*
 * Supplies AuthApi to Koin by calling IxlalinApi's create with false, unlike the sibling API
 * providers that call create(); parameters are ignored.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.AuthApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthApiProvider : Function2<Scope, DefinitionParameters, AuthApi> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthApi =
    IxlalinApi(AuthApi::class.java).create(false)
}
