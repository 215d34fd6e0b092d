/*
 * Binds TaskerDao to a new TaskerDaoImpl built without dependencies, and
 * TaskerRepositoryDefinition pulls it from the scope alongside TaskerService.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.local.daos.TaskerDao
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object TaskerDaoDefinition : Function2<Scope, DefinitionParameters, TaskerDao> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TaskerDao {
        return TaskerDaoImpl()
    }
}
