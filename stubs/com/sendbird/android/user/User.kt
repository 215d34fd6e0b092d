// Stand-in for the Sendbird Chat SDK v4 (not served here): a chat user, as the connected user and as
// the sender of a message.
package com.sendbird.android.user

open class User(val userId: String, val nickname: String) {

    override fun equals(other: Any?): Boolean = other is User && other.userId == userId

    override fun hashCode(): Int = userId.hashCode()
}
