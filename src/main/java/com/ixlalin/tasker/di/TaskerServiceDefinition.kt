/*
 * Wires AppTaskerService to TaskerApi and AuthApi resolved from the scope, and the resulting
 * service is what TaskerRepositoryDefinition injects.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.AuthApi
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.service.AppTaskerService
import com.ixlalin.tasker.data.remote.service.TaskerService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object TaskerServiceDefinition : Function2<Scope, DefinitionParameters, TaskerService> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TaskerService {
        // The order follows the constructor, with TaskerApi first and AuthApi second, and a
        // missing definition for either one stops resolution.
        return AppTaskerService(scope.get<TaskerApi>(), scope.get<AuthApi>())
    }
}
