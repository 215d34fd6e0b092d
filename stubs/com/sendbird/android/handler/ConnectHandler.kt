// Stand-in for the Sendbird Chat SDK v4 (not served here): told how SendbirdChat.connect ended; the
// user is the connected one, or null with the error.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.User

fun interface ConnectHandler {
    fun onConnected(user: User?, e: SendbirdException?)
}
