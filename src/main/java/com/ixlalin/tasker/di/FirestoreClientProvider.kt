/*
 * Builds a FirestoreClient, resolving its single constructor argument from the Koin scope by type;
 * creation fails if nothing matching is registered.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.firestore.FirestoreClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FirestoreClientProvider : Function2<Scope, DefinitionParameters, FirestoreClient> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FirestoreClient =
    FirestoreClient(scope.get())
}
