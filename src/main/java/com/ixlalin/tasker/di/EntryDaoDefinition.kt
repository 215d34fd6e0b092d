/*
 * Binds the generic Dao<Entry> type to a new EntryDaoImpl, which PaymentsRepositoryDefinition
 * later resolves as its local store, and makes no scope lookups of its own.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.local.daos.Dao
import com.ixlalin.tasker.data.local.daos.EntryDaoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object EntryDaoDefinition : Function2<Scope, DefinitionParameters, Dao<Entry>> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Dao<Entry> {
        return EntryDaoImpl()
    }
}
