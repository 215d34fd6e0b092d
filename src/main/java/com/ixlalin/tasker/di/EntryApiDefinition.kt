/*
 * Creates the EntryApi client by handing the interface's Java Class to IxlalinApi and returning
 * what create() builds; PaymentServiceDefinition consumes this binding.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.EntryApi
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object EntryApiDefinition : Function2<Scope, DefinitionParameters, EntryApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EntryApi {
        return IxlalinApi(EntryApi::class.java).create()
    }
}
