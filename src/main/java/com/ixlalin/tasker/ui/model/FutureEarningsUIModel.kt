/*
 * Converts domain FutureEarnings into display form, copying the total payout and mapping each
 * future payment through FuturePaymentUIModel.mapFrom in list order.
 */
package com.ixlalin.tasker.ui.model

import com.ixlalin.tasker.domain.model.FutureEarnings

data class FutureEarningsUIModel(
    var totalPayout: Double = 0.0,
    var futurePayments: List<FuturePaymentUIModel> = listOf()
) {
    companion object{
        fun mapFrom(futureEarnings: FutureEarnings) =
            FutureEarningsUIModel(
                futureEarnings.totalPayout,
                futureEarnings.futurePayments.map { FuturePaymentUIModel.mapFrom(it) })
    }
}
