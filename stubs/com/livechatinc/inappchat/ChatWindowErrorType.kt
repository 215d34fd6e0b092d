// Stand-in for LiveChat's in-app chat window (not served here): the kind of error the window reports
// to its listener.
package com.livechatinc.inappchat

enum class ChatWindowErrorType {
    /** initialize was called before setUpWindow gave the configuration. */
    InitialConfiguration
}
