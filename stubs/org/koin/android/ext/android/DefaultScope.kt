// Shim for Koin: later Koin versions read a component's default scope as the property defaultScope;
// the Koin 3.0.1 served here has the function getDefaultScope().
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope

val ComponentCallbacks.defaultScope: Scope
    get() = getDefaultScope()
