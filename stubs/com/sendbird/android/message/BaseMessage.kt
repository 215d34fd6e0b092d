// Stand-in for the Sendbird Chat SDK v4 (not served here): a message of a channel. Two objects of the
// same message (same id) are equal, so a list can tell a message it already holds.
package com.sendbird.android.message

import com.sendbird.android.user.User

open class BaseMessage(
    val messageId: Long,
    val channelUrl: String,
    val message: String,
    val sender: User?,
    val createdAt: Long
) {

    override fun equals(other: Any?): Boolean = other is BaseMessage && other.messageId == messageId

    override fun hashCode(): Int = messageId.hashCode()
}
