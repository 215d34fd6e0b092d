package com.ixlalin.tasker.di

import android.content.SharedPreferences
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin must be started with an Android application, or androidApplication() throws at resolution.
 */
internal object SharedPreferencesProvider :
  Function2<Scope, DefinitionParameters, SharedPreferences> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferences =
    provideSharedPreferences(scope.androidApplication())
}
