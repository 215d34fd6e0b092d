/*
 * Supplies the DealDao binding by constructing a DealDaoImpl with no dependencies, and
 * DealRepositoryDefinition resolves this type from the scope.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.local.daos.DealDao
import com.ixlalin.tasker.data.local.daos.DealDaoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object DealDaoDefinition : Function2<Scope, DefinitionParameters, DealDao> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DealDao {
        return DealDaoImpl()
    }
}
