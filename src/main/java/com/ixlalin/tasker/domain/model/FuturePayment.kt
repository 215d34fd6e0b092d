/*
 * Maps one future payment DTO, taking payoutDate as date; a null DTO gives an empty date, zero
 * jobs and zero payout.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.FuturePaymentDTO

data class FuturePayment(
    var date: String = "",
    var jobCount: Int = 0,
    var weekPayout: Double = 0.0
) {
    companion object {
        fun mapFrom(dto: FuturePaymentDTO?) = FuturePayment(
            date = dto?.payoutDate.orEmpty(),
            jobCount = dto?.jobCount ?: 0,
            weekPayout = dto?.weekPayout ?: 0.0
        )
    }
}
