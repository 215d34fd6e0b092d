/*
 * Hands the on-demand request straight to the payment service and returns its result unchanged.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.remote.service.PaymentService

class RequestOnDemand(
    private val paymentService: PaymentService
) : RequestOnDemandUseCase {

    override suspend operator fun invoke() = paymentService.requestOnDemand()
}
