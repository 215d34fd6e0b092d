// Stand-in for the Sendbird Chat SDK v4 (not served here): the error the SDK hands to its callbacks,
// with the server's error code.
package com.sendbird.android.exception

class SendbirdException(message: String, val code: Int) : Exception(message)
