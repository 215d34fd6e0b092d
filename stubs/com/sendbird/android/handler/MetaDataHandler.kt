// Stand-in for the Sendbird Chat SDK v4 (not served here): gets a channel's metadata (key to value),
// or the error.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException

fun interface MetaDataHandler {
    fun onResult(metaData: Map<String, String>?, e: SendbirdException?)
}
