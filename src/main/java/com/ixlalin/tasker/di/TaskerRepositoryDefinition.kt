/*
 * Assembles AppTaskerRepository from the TaskerService and TaskerDao bindings defined alongside
 * it, and both of them must resolve in the same scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.local.daos.TaskerDao
import com.ixlalin.tasker.data.remote.service.TaskerService
import com.ixlalin.tasker.data.repository.AppTaskerRepository
import com.ixlalin.tasker.data.repository.TaskerRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object TaskerRepositoryDefinition : Function2<Scope, DefinitionParameters, TaskerRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TaskerRepository {
        // Unlike the Deal and Payments repositories, this constructor takes the service before the
        // DAO.
        return AppTaskerRepository(scope.get<TaskerService>(), scope.get<TaskerDao>())
    }
}
