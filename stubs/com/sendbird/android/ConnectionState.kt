// Stand-in for the Sendbird Chat SDK v4 (com.sendbird.sdk:sendbird-chat, not served here): the state of
// the chat connection that SendbirdChat reports.
package com.sendbird.android

enum class ConnectionState {
    CONNECTING, OPEN, CLOSED
}
