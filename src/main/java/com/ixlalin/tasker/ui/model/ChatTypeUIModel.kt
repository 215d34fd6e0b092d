/*
 * Converts the domain chat type into the matching UI enum one-to-one.
 */
package com.ixlalin.tasker.ui.model

import com.ixlalin.tasker.domain.model.ChatType

enum class ChatTypeUIModel {
    JOB,
    OFFER;

    companion object {

        fun mapFrom(type: ChatType) = when (type) {
            ChatType.JOB -> JOB
            ChatType.OFFER -> OFFER
        }
    }
}
