// Stand-in for the Sendbird Chat SDK v4 (com.sendbird.sdk:sendbird-chat, not served here): a group
// channel of the chat server (ChatServer), seen by the connected user: its data, custom type,
// frozen state, unread count and last message, its metadata and messages; marking it read and
// sending text messages change the server's record. Calls that need the connection fail without it;
// the callbacks run on the main thread.
package com.sendbird.android.channel

import com.sendbird.android.ChatServer
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.channel.query.PreviousMessageListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.MetaDataHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.PreviousMessageListQueryParams
import com.sendbird.android.params.UserMessageCreateParams

class GroupChannel internal constructor(url: String) : BaseChannel(url) {

    val data: String
        get() = ChatServer.channel(url)?.data ?: ""

    val customType: String?
        get() = ChatServer.channel(url)?.customType

    val isFrozen: Boolean
        get() = ChatServer.channel(url)?.frozen ?: false

    /** Messages other members sent since the connected user last read the channel. */
    val unreadMessageCount: Int
        get() = ChatServer.unreadCount(url, SendbirdChat.getCurrentUser()?.userId)

    val lastMessage: BaseMessage?
        get() = ChatServer.lastMessage(url)

    fun markAsRead(handler: CompletionHandler?) {
        val e = runCatching { ChatServer.markAsRead(url, SendbirdChat.connectedUser().userId) }.exceptionOrNull()
        handler?.let { SendbirdChat.post { it.onResult(e as? SendbirdException) } }
    }

    fun getAllMetaData(handler: MetaDataHandler) {
        val result = runCatching {
            val channel = ChatServer.memberChannel(url, SendbirdChat.connectedUser().userId)
            synchronized(ChatServer) { channel.metaData.toMap() }
        }
        SendbirdChat.post { handler.onResult(result.getOrNull(), result.exceptionOrNull() as? SendbirdException) }
    }

    /** Checks the channel is still there for the connected user; the fields are always current. */
    fun refresh(handler: CompletionHandler?) {
        val e = runCatching { ChatServer.memberChannel(url, SendbirdChat.connectedUser().userId) }.exceptionOrNull()
        handler?.let { SendbirdChat.post { it.onResult(e as? SendbirdException) } }
    }

    fun sendUserMessage(message: String, handler: ((UserMessage?, SendbirdException?) -> Unit)?): UserMessage? {
        val result = runCatching { ChatServer.addMessage(url, SendbirdChat.connectedUser().userId, message) }
        handler?.let { SendbirdChat.post { it(result.getOrNull(), result.exceptionOrNull() as? SendbirdException) } }
        return result.getOrNull()
    }

    fun sendUserMessage(params: UserMessageCreateParams, handler: ((UserMessage?, SendbirdException?) -> Unit)?): UserMessage? =
        sendUserMessage(params.message, handler)

    fun createPreviousMessageListQuery(params: PreviousMessageListQueryParams): PreviousMessageListQuery =
        PreviousMessageListQuery(url, params)

    companion object {

        @JvmStatic
        fun getChannel(url: String, handler: (GroupChannel?, SendbirdException?) -> Unit) {
            val result = runCatching {
                ChatServer.memberChannel(url, SendbirdChat.connectedUser().userId)
                GroupChannel(url)
            }
            SendbirdChat.post { handler(result.getOrNull(), result.exceptionOrNull() as? SendbirdException) }
        }

        @JvmStatic
        fun createMyGroupChannelListQuery(params: GroupChannelListQueryParams): GroupChannelListQuery =
            GroupChannelListQuery(params)
    }
}
