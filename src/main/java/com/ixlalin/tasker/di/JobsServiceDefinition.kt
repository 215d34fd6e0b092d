/*
 * Wires AppJobsService to two remote APIs, JobApi and ConfirmationsApi, resolved from the scope,
 * and JobsRepositoryDefinition then wraps the resulting service.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.ConfirmationsApi
import com.ixlalin.tasker.data.remote.JobApi
import com.ixlalin.tasker.data.remote.service.AppJobsService
import com.ixlalin.tasker.data.remote.service.JobsService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object JobsServiceDefinition : Function2<Scope, DefinitionParameters, JobsService> {
    override fun invoke(scope: Scope, params: DefinitionParameters): JobsService {
        // Both APIs must be registered, and they are passed positionally with the job API first.
        return AppJobsService(scope.get<JobApi>(), scope.get<ConfirmationsApi>())
    }
}
