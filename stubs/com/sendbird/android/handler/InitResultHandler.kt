// Stand-in for the Sendbird Chat SDK v4 (not served here): told how SendbirdChat.init ended.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

interface InitResultHandler {
    fun onMigrationStarted()
    fun onInitFailed(e: SendbirdException)
    fun onInitSucceed()
}
