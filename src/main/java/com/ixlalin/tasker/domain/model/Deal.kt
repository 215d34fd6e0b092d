package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.DealDTO
import java.util.Date

data class Deal(
    val id: String = "",
    val number: String,
    val amount: Float,
    val createdAt: Date,
    val description: String
) {
    companion object {
        /**
         * A missing number or description becomes an empty string, and a missing createdAt becomes
         * the current time.
         */
        fun mapFrom(dto: DealDTO) = Deal(
            id = dto.id,
            number = dto.number.orEmpty(),
            amount = dto.amount,
            description = dto.description.orEmpty(),
            createdAt = dto.createdAt ?: Date()
        )
    }
}
