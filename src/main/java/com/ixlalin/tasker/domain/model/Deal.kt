/*
 * Builds the domain deal from either a network DTO or a stored deal, filling missing text with
 * empty strings and a missing creation time with the current moment.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.model.DealDTO
import com.ixlalin.tasker.data.local.Deal as LocalDeal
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
         * The DTO id is used as is, while the stored id falls back to an empty string; a null
         * createdAt becomes the time of mapping.
         */
        fun mapFrom(dto: DealDTO) = Deal(
            id = dto.id,
            number = dto.number.orEmpty(),
            amount = dto.amount,
            description = dto.description.orEmpty(),
            createdAt = dto.createdAt ?: Date()
        )

        /**
         * The stored deal maps the same way as its DTO.
         */
        fun mapFrom(deal: LocalDeal) = Deal(
            id = deal.id.orEmpty(),
            number = deal.number.orEmpty(),
            amount = deal.amount,
            description = deal.description.orEmpty(),
            createdAt = deal.createdAt ?: Date()
        )
    }
}
