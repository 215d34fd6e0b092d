/*
 * Carries one future payment between the domain, the screen and the data layer. mapFrom keeps the
 * raw date and adds a display copy, and mapTo turns the model back into a FuturePaymentDTO.
 */
package com.ixlalin.tasker.ui.model

import android.os.Parcelable
import com.ixlalin.tasker.data.model.FuturePaymentDTO
import com.ixlalin.tasker.domain.model.FuturePayment
import com.ixlalin.tasker.util.extension.formatDateString
import kotlinx.parcelize.Parcelize

@Parcelize
data class FuturePaymentUIModel(
    var date: String = "",
    var dateFormatted: String = "",
    var jobCount: Int = 0,
    var weekPayout: Double = 0.0
) : Parcelable {

    companion object {
        fun mapFrom(futurePayment: FuturePayment) = FuturePaymentUIModel(
            futurePayment.date,
            futurePayment.date.formatDateString(
                "yyyy-MM-dd",
                "dd/MM/yyyy"
            ),
            futurePayment.jobCount,
            futurePayment.weekPayout
        )
    }

    /**
     * dateFormatted is not sent back, so the DTO gets only the raw date, the job count and the
     * payout.
     */
    fun mapTo() = FuturePaymentDTO(
        date,
        jobCount,
        weekPayout
    )
}
