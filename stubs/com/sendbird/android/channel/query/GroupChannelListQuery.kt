// Stand-in for the Sendbird Chat SDK v4 (com.sendbird.sdk:sendbird-chat, not served here): the
// connected user's group channels that pass the query's filters, in its order, a page (limit) at a
// time.
package com.sendbird.android.channel.query

import com.sendbird.android.ChatServer
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.params.GroupChannelListQueryParams

class GroupChannelListQuery internal constructor(private val params: GroupChannelListQueryParams) {

    private var offset = 0

    fun next(handler: (List<GroupChannel>?, SendbirdException?) -> Unit) {
        val result = runCatching {
            val userId = SendbirdChat.connectedUser().userId
            val page = synchronized(ChatServer) {
                val channels = ChatServer.channelsOf(userId)
                    .filter { params.customTypesFilter == null || it.customType in params.customTypesFilter }
                    .filter { params.includeEmpty || it.messages.isNotEmpty() }
                    .filter { params.includeFrozen || !it.frozen }
                    .sortedByDescending { it.messages.lastOrNull()?.createdAt ?: it.createdAt - Long.MAX_VALUE / 2 }
                channels.drop(offset).take(params.limit)
            }
            offset += page.size
            page.mapTo(ArrayList()) { GroupChannel(it.url) }
        }
        SendbirdChat.post { handler(result.getOrNull(), result.exceptionOrNull() as? SendbirdException) }
    }
}
