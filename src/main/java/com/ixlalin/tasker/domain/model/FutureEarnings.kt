/*
 * Maps the earnings DTO into the domain model; a null DTO or missing fields give zero payout and
 * no payments, and each payment goes through FuturePayment.mapFrom.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.FutureEarningsDTO

data class FutureEarnings(
    var totalPayout: Double = 0.0,
    var futurePayments: List<FuturePayment> = listOf()
) {
    companion object {
        fun mapFrom(dto: FutureEarningsDTO?) = FutureEarnings(
            totalPayout = dto?.totalPayout ?: 0.0,
            futurePayments = dto?.futurePayments?.map { FuturePayment.mapFrom(it) }.orEmpty()
        )
    }
}
