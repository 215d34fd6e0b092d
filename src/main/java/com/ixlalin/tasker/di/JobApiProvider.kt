package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.JobApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds JobApi through IxlalinApi's default create(); the definition parameters are never read.
 */
internal object JobApiProvider : Function2<Scope, DefinitionParameters, JobApi> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): JobApi =
    IxlalinApi(JobApi::class.java).create()
}
