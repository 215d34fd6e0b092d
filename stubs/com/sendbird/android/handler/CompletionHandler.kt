// Stand-in for the Sendbird Chat SDK v4 (not served here): told that a call ended, with its error or
// null.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

fun interface CompletionHandler {
    fun onResult(e: SendbirdException?)
}
