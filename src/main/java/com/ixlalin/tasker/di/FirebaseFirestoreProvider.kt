/*
 * Returns the default FirebaseFirestore instance, configured with on-device persistence and a
 * local cache with no size limit.
 */
package com.ixlalin.tasker.di

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FirebaseFirestoreProvider : Function2<Scope, DefinitionParameters, FirebaseFirestore> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FirebaseFirestore {
    return FirebaseFirestore.getInstance().apply {
      // Settings must be applied before the instance is first used, so this provider must run
      // before other code calls getInstance().
      firestoreSettings = FirebaseFirestoreSettings.Builder()
        .setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED)
        .setPersistenceEnabled(true)
        .build()
    }
  }
}
