/*
 * Builds PaymentsPreferences, resolving its constructor argument from the Koin scope by type;
 * definition parameters are ignored, and each invocation creates a new object.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.local.preferences.PaymentsPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentsPreferencesProvider : Function2<Scope, DefinitionParameters, PaymentsPreferences> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentsPreferences {

    return PaymentsPreferences(scope.get())
  }
}
