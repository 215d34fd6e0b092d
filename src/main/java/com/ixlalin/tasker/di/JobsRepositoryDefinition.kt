/*
 * Produces the JobsRepository binding as an AppJobsRepository whose only dependency is the
 * JobsService built by JobsServiceDefinition.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.service.JobsService
import com.ixlalin.tasker.data.repository.AppJobsRepository
import com.ixlalin.tasker.data.repository.JobsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object JobsRepositoryDefinition : Function2<Scope, DefinitionParameters, JobsRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): JobsRepository {
        // Resolution fails here if JobsService is not registered in this scope.
        return AppJobsRepository(scope.get<JobsService>())
    }
}
