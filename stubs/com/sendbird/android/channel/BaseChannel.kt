// Stand-in for the Sendbird Chat SDK v4 (com.sendbird.sdk:sendbird-chat, not served here): a channel
// of the chat server (ChatServer), known by its URL; its fields are read from the server's record.
// serialize gives bytes that buildFromSerializedData turns back into the channel.
package com.sendbird.android.channel

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sendbird.android.ChatServer

abstract class BaseChannel internal constructor(val url: String) {

    val name: String
        get() = ChatServer.channel(url)?.name ?: ""

    fun serialize(): ByteArray {
        val channel = ChatServer.channel(url)
        return Gson().toJson(
            mapOf(
                "channel_type" to CHANNEL_TYPE_GROUP,
                "url" to url,
                "name" to channel?.name,
                "custom_type" to channel?.customType,
                "data" to channel?.data
            )
        ).toByteArray(Charsets.UTF_8)
    }

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as BaseChannel).url == url

    override fun hashCode(): Int = url.hashCode()

    companion object {
        private const val CHANNEL_TYPE_GROUP = "group"

        /**
         * The channel the bytes of serialize name; null for bytes that are no serialized channel
         * or a channel the chat server does not hold.
         */
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): BaseChannel? {
            val json = data?.let {
                runCatching { JsonParser.parseString(String(it, Charsets.UTF_8)).asJsonObject }.getOrNull()
            } ?: return null
            if (json.get("channel_type")?.asString != CHANNEL_TYPE_GROUP) return null
            val url = json.get("url")?.asString ?: return null
            ChatServer.load()
            return if (ChatServer.channel(url) != null) GroupChannel(url) else null
        }
    }
}
