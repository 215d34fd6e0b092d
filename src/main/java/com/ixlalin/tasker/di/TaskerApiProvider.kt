package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds TaskerApi through IxlalinApi's default create(); the definition parameters are never
 * read.
 */
internal object TaskerApiProvider : Function2<Scope, DefinitionParameters, TaskerApi> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): TaskerApi =
    IxlalinApi(TaskerApi::class.java).create()
}
