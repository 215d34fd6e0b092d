/*
 * Builds PaymentsRepository from the Dao<Entry> of EntryDaoDefinition and the PaymentService of
 * PaymentServiceDefinition, passing the DAO first to AppPaymentsRepository.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.local.Entry
import com.ixlalin.tasker.data.local.daos.Dao
import com.ixlalin.tasker.data.remote.service.PaymentService
import com.ixlalin.tasker.data.repository.AppPaymentsRepository
import com.ixlalin.tasker.data.repository.PaymentsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object PaymentsRepositoryDefinition : Function2<Scope, DefinitionParameters, PaymentsRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PaymentsRepository {
        // Koin looks up definitions by class, so the Entry type argument takes no part in
        // matching, and whichever Dao definition is registered gets returned.
        return AppPaymentsRepository(scope.get<Dao<Entry>>(), scope.get<PaymentService>())
    }
}
