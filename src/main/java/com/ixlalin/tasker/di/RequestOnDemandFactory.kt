/*
 * Koin factory that builds RequestOnDemand directly over the remote PaymentService instead of
 * PaymentsRepository.
 */
package com.ixlalin.tasker.di

import com.ixlalin.tasker.data.remote.service.PaymentService
import com.ixlalin.tasker.domain.usecase.RequestOnDemand
import com.ixlalin.tasker.domain.usecase.RequestOnDemandUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RequestOnDemandFactory : Function2<Scope, DefinitionParameters, RequestOnDemandUseCase> {
    /**
     * Each call resolves PaymentService from the scope and passes it under the name
     * paymentService.
     */
    override fun invoke(
        scope: Scope,
        defParams: DefinitionParameters
    ) = RequestOnDemand(
        paymentService = scope.get<PaymentService>()
    )
}
