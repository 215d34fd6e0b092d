// Stand-in for the Sendbird Chat SDK v4 (com.sendbird.sdk:sendbird-chat, not served here): the chat
// server's side, kept in memory in this process. It holds the users, the group channels with their
// members, name, custom type, data, metadata and messages, how far each member has read, and the
// members' push tokens.
// It loads them from the backend stand-in's JSON seed file, read directly (the same setting:
// -Dbackend.seed, default stubs/backend-seed.json): every seed tasker is the chat user
// "tasker:<id>" (nickname = name), and the seed's "chat_channels" give the channels:
//   {"url", "name", "custom_type", "data" (an object, kept as its JSON text), "frozen", "created_at",
//    "members": [{"user_id", "nickname"}], "metadata": {key: value},
//    "messages": [{"sender", "message", "created_at"}], "read_at": {user_id: time}}
// Times are epoch milliseconds or ISO-8601 texts. A connect needs a user the seed knows and a
// non-blank access token (the token the backend's chat_auth gave is not checked against it).
// What the other members and the admins of the real server do comes in through deliverMessage (a
// member's message, told to the connected user's channel handlers) and freeze.
package com.sendbird.android

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.user.User
import java.io.File
import java.time.Instant

object ChatServer {

    class Channel(
        val url: String,
        var name: String,
        var customType: String?,
        var data: String,
        var frozen: Boolean,
        val createdAt: Long,
        val members: MutableList<String>,
        val metaData: MutableMap<String, String>,
        val messages: MutableList<BaseMessage>,
        val readAt: MutableMap<String, Long>
    )

    const val CODE_NOT_FOUND = 400201
    const val CODE_NOT_A_MEMBER = 400108
    const val CODE_INVALID_TOKEN = 400302
    const val CODE_CHANNEL_FROZEN = 900050
    const val CODE_CONNECTION_REQUIRED = 800101

    private val users = LinkedHashMap<String, User>()
    private val channels = LinkedHashMap<String, Channel>()
    private val pushTokens = LinkedHashMap<String, MutableSet<String>>()
    private var lastMessageId = 0L
    private var loaded = false

    /** The seed file named by -Dbackend.seed, the backend stand-in's setting. */
    fun seedFile(): File = File(System.getProperty("backend.seed", "stubs/backend-seed.json"))

    @Synchronized
    fun load() {
        if (!loaded) reload()
    }

    /**
     * Drops everything (and the connection) and loads the seed file again.
     */
    @Synchronized
    fun reload(file: File = seedFile()) {
        SendbirdChat.closeConnection()
        users.clear()
        channels.clear()
        pushTokens.clear()
        lastMessageId = 0L
        val gson = Gson()
        val seed: Map<String, Any?> = gson.fromJson(file.readText(), object : TypeToken<Map<String, Any?>>() {}.type)
        (seed["taskers"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().forEach { tasker ->
            val userId = "tasker:${idText(tasker["id"])}"
            users[userId] = User(userId, tasker["name"]?.toString() ?: "")
        }
        (seed["chat_channels"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().forEach { item ->
            val url = item["url"].toString()
            val members = (item["members"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { member ->
                val userId = member["user_id"].toString()
                if (userId !in users) users[userId] = User(userId, member["nickname"]?.toString() ?: "")
                userId
            }
            val data = item["data"]
            val channel = Channel(
                url = url,
                name = item["name"]?.toString() ?: "",
                customType = item["custom_type"]?.toString(),
                data = if (data == null || data is String) data as String? ?: "" else gson.toJson(data),
                frozen = item["frozen"] == true,
                createdAt = time(item["created_at"]) ?: 0L,
                members = members.toMutableList(),
                metaData = (item["metadata"] as? Map<*, *>).orEmpty()
                    .entries.associateTo(LinkedHashMap()) { it.key.toString() to it.value.toString() },
                messages = mutableListOf(),
                readAt = (item["read_at"] as? Map<*, *>).orEmpty()
                    .entries.associateTo(LinkedHashMap()) { it.key.toString() to (time(it.value) ?: 0L) }
            )
            (item["messages"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                .map { message ->
                    UserMessage(
                        ++lastMessageId, url, message["message"]?.toString() ?: "",
                        users[message["sender"].toString()], time(message["created_at"]) ?: 0L
                    )
                }
                .sortedBy { it.createdAt }
                .forEach { channel.messages.add(it) }
            channels[url] = channel
        }
        loaded = true
    }

    @Synchronized
    fun user(userId: String): User? = users[userId]

    @Synchronized
    fun channel(url: String): Channel? = channels[url]

    /** The channels whose members include the user, in the seed's order. */
    @Synchronized
    fun membersOf(channel: Channel): List<String> = channel.members.toList()

    @Synchronized
    fun channelsOf(userId: String): List<Channel> = channels.values.filter { userId in it.members }

    /**
     * The channel for the user: a NOT_FOUND error for an unknown URL, NOT_A_MEMBER when the user is
     * not one of its members.
     */
    @Synchronized
    fun memberChannel(url: String, userId: String): Channel {
        val channel = channels[url] ?: throw SendbirdException("Channel not found: $url", CODE_NOT_FOUND)
        if (userId !in channel.members) throw SendbirdException("Not a member of the channel.", CODE_NOT_A_MEMBER)
        return channel
    }

    /** Messages others sent after the user last read the channel. */
    @Synchronized
    fun unreadCount(url: String, userId: String?): Int {
        val channel = channels[url] ?: return 0
        val readAt = userId?.let { channel.readAt[it] } ?: 0L
        return channel.messages.count { it.sender?.userId != userId && it.createdAt > readAt }
    }

    @Synchronized
    fun lastMessage(url: String): BaseMessage? = channels[url]?.messages?.lastOrNull()

    @Synchronized
    fun markAsRead(url: String, userId: String) {
        val channel = memberChannel(url, userId)
        channel.readAt[userId] = maxOf(System.currentTimeMillis(), channel.messages.lastOrNull()?.createdAt ?: 0L)
    }

    /**
     * Adds a text message of the user to the channel; a frozen channel takes none.
     */
    @Synchronized
    fun addMessage(url: String, userId: String, text: String): UserMessage {
        val channel = memberChannel(url, userId)
        if (channel.frozen) throw SendbirdException("Channel is frozen.", CODE_CHANNEL_FROZEN)
        val createdAt = maxOf(System.currentTimeMillis(), (channel.messages.lastOrNull()?.createdAt ?: 0L) + 1)
        val message = UserMessage(++lastMessageId, url, text, users[userId], createdAt)
        channel.messages.add(message)
        // A member has read what they send.
        channel.readAt[userId] = createdAt
        return message
    }

    /**
     * A message another member (the client) sends: stored, then told to the connected user's
     * channel handlers when they are a member.
     */
    fun deliverMessage(url: String, senderId: String, text: String): UserMessage {
        val message = addMessage(url, senderId, text)
        SendbirdChat.tellMessage(url, message)
        return message
    }

    /** Freezes (or unfreezes) the channel, as an admin does; a freeze is told to the handlers. */
    fun freeze(url: String, frozen: Boolean = true) {
        synchronized(this) {
            (channels[url] ?: throw SendbirdException("Channel not found: $url", CODE_NOT_FOUND)).frozen = frozen
        }
        if (frozen) SendbirdChat.tellFrozen(url)
    }

    @Synchronized
    fun addPushToken(userId: String, token: String, unique: Boolean) {
        val tokens = pushTokens.getOrPut(userId) { LinkedHashSet() }
        if (unique) tokens.clear()
        tokens.add(token)
    }

    @Synchronized
    fun removePushToken(userId: String, token: String) {
        pushTokens[userId]?.remove(token)
    }

    @Synchronized
    fun pushTokensOf(userId: String): Set<String> = pushTokens[userId].orEmpty().toSet()

    /** Seed ids may be read as numbers; 1001.0 is "1001". */
    private fun idText(value: Any?): String = when (value) {
        is Double -> if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
        else -> value.toString()
    }

    private fun time(value: Any?): Long? = when (value) {
        null -> null
        is Number -> value.toLong()
        else -> Instant.parse(value.toString()).toEpochMilli()
    }
}
