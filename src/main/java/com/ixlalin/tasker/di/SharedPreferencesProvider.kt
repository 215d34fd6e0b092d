/*
 * Supplies the private payment_file SharedPreferences, both through Koin and through a plain
 * top-level function.
 */
package com.ixlalin.tasker.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharedPreferencesProvider :
  Function2<Scope, DefinitionParameters, SharedPreferences> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferences =
    provideSharedPreferences(scope.androidApplication())
}

fun provideSharedPreferences(app: Application): SharedPreferences {
    // Android keeps one instance per file name per process, so every caller shares the same
    // preferences.
    return app.getSharedPreferences(
        "payment_file",
        Context.MODE_PRIVATE
    )
}
