/*
 * Binds the RemoteConfigFirebase interface to RemoteConfigFirebaseImpl, constructing a fresh
 * implementation on each invocation without reading the scope or the definition parameters.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.util.helper.RemoteConfigFirebase
import com.ixlalin.tasker.util.helper.RemoteConfigFirebaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteConfigFirebaseProvider : Function2<Scope, DefinitionParameters, RemoteConfigFirebase> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteConfigFirebase =
    RemoteConfigFirebaseImpl()
}
