// Stand-in for the Sendbird Chat SDK v4 (not served here): the text message to send.
package com.sendbird.android.params

class UserMessageCreateParams {
    var message: String = ""
}
