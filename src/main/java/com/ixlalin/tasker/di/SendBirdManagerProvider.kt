/*
 * Binds SendBirdManagerInterface to SendBirdManager, built from the Android context and a second
 * dependency resolved from the scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.util.sendbird.SendBirdManager
import com.ixlalin.tasker.util.sendbird.SendBirdManagerInterface
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendBirdManagerProvider : Function2<Scope, DefinitionParameters, SendBirdManagerInterface> {
  /**
   * androidContext() requires Koin to have been started with an Android context.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SendBirdManagerInterface =
    SendBirdManager(scope.androidContext(), scope.get())
}
