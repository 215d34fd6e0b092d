// Stand-in for the Sendbird Chat SDK v4 (com.sendbird.sdk:sendbird-chat, not served here): a
// channel's messages going back from the newest, a page (limit) at a time; each page is listed
// newest first when reverse is set, else oldest first.
package com.sendbird.android.channel.query

import com.sendbird.android.ChatServer
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.PreviousMessageListQueryParams

class PreviousMessageListQuery internal constructor(
    private val channelUrl: String,
    private val params: PreviousMessageListQueryParams
) {

    /** How many of the newest messages earlier pages took. */
    private var loaded = 0

    fun load(handler: (List<BaseMessage>?, SendbirdException?) -> Unit) {
        val result = runCatching {
            val channel = ChatServer.memberChannel(channelUrl, SendbirdChat.connectedUser().userId)
            val page = synchronized(ChatServer) {
                channel.messages.dropLast(loaded).takeLast(params.limit)
            }
            loaded += page.size
            if (params.reverse) page.reversed() else page
        }
        SendbirdChat.post { handler(result.getOrNull(), result.exceptionOrNull() as? SendbirdException) }
    }
}
