/*
 * Supplies PaymentService as an AppPaymentService over the EntryApi client created by
 * EntryApiDefinition, and PaymentsRepositoryDefinition combines it with local storage.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.EntryApi
import com.ixlalin.tasker.data.remote.service.AppPaymentService
import com.ixlalin.tasker.data.remote.service.PaymentService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object PaymentServiceDefinition : Function2<Scope, DefinitionParameters, PaymentService> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PaymentService {
        // Resolution fails if EntryApi has no definition in the scope.
        return AppPaymentService(scope.get<EntryApi>())
    }
}
