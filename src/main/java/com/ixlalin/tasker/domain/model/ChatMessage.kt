/*
 * Wraps a Sendbird message as a mutable domain message with flags for messages sent by Ixlalin and
 * by the signed-in user.
 */
package com.ixlalin.tasker.domain.model

import com.sendbird.android.SendbirdChat
import com.sendbird.android.message.BaseMessage
import java.util.Date

data class ChatMessage(
    var channelUrl: String,
    var userId: String,
    var userName: String,
    var message: String,
    var date: Date
) {
    /**
     * Empty placeholder: blank text fields, with date set to the creation time.
     */
    constructor() : this("", "", "", "", Date())

    /**
     * The match ignores case, so "ixlalin" also counts.
     */
    val isMessageFromIxlalin = userId.uppercase() == IXLALIN
    /**
     * Both flags are computed once at construction and are not recomputed if userId later changes.
     * They sit outside the primary constructor, so equals and copy ignore them. isMine is false
     * when no user is signed in.
     */
    val isMine = userId == SendbirdChat.getCurrentUser()?.userId

    companion object {
        private const val IXLALIN = "IXLALIN"

        /**
         * A missing sender yields an empty userId and userName.
         */
        fun mapFrom(message: BaseMessage): ChatMessage {
            return ChatMessage(
                channelUrl = message.channelUrl,
                userId = message.sender?.userId ?: "",
                userName = message.sender?.nickname ?: "",
                message = message.message,
                date = Date(message.createdAt)
            )
        }
    }
}
