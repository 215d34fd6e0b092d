/*
 * Maps a channel custom type string to a chat kind. Matching is case-sensitive, so "Offer" or an
 * empty string becomes JOB.
 */
package com.ixlalin.tasker.domain.model

enum class ChatType {
    OFFER,
    JOB;

    companion object {
        fun mapFrom(type: String): ChatType {
            return when (type) {
                "offer" -> OFFER
                "job" -> JOB
                else -> {
                    JOB
                }
            }
        }
    }
}
