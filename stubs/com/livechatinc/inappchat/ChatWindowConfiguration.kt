// Stand-in for LiveChat's in-app chat window (com.livechatinc:chat-window-android, not served here):
// the licence, group and visitor the window opens the chat with.
package com.livechatinc.inappchat

class ChatWindowConfiguration(
    val licenceNumber: String,
    val groupId: String?,
    val visitorName: String?,
    val visitorEmail: String?,
    val customParams: Map<String, String?>?
)
