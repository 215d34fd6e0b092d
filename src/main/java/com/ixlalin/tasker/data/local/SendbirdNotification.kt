/*
 * Turns either a Sendbird SDK message with its channel, or a domain ChatMessage, into channel and
 * sender data. getNotification then builds a Notification from that data. It must follow one of
 * the secondary constructors: after the empty constructor the channel is null and the `!!` throws.
 * isSendbirdNotification checks an incoming Firebase push for a "sendbird" data key.
 */
package com.ixlalin.tasker.data.local

import com.google.firebase.messaging.RemoteMessage
import com.ixlalin.tasker.domain.model.ChatMessage
import com.ixlalin.tasker.util.randomInt
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

class SendbirdNotification() {

    var message: String = ""
    var channel: Channel? = null
    var sender: Sender? = null

    constructor(message: BaseMessage, channel: BaseChannel) : this() {
        this.channel = Channel(channel.name, channel.url)
        // The sender stays null when the message has none, and getFormattedMessage then returns
        // the bare text.
        message.sender?.let {
            this.sender = Sender(it.nickname, it.userId)
        }
        this.message = message.message
    }

    /**
     * A chat message carries no channel name, so the sender's name is the title.
     */
    constructor(message: ChatMessage) : this() {
        this.channel = Channel(message.userName, message.channelUrl)
        this.sender = Sender(message.userName, message.userId)
        this.message = message.message
    }

    inner class Channel(val name: String, val channel_url: String)
    inner class Sender(val name: String, val id: String) {
        fun getSenderId(): String? {
            // Returns the text between the first and second colons, so "a:b:c" gives "b". An id
            // with no colon gives null.
            val ids = id.split(":")
            return ids.getOrNull(1)
        }
    }

    fun getNotification(): Notification {
        val notification = Notification()
        notification.title = this.channel!!.name
        notification.message = this.getFormattedMessage()
        // The URL is the same for every group; the group is identified by the channel URL set on
        // the next line.
        notification.url = "ixlalin://sendbird-group"
        notification.senbirdGroupUrl = this.channel!!.channel_url
        notification.id = randomInt()
        notification.autocancel = true
        return notification
    }

    fun getFormattedMessage(): String {
        // If the message had no sender, only the message text is returned.
        return this.sender?.let { "${it.name}: ${this.message}" } ?: this.message
    }

    companion object {
        fun isSendbirdNotification(remoteMessage: RemoteMessage): Boolean {
            // Only the key's presence is checked, not its value.
            return remoteMessage.data.containsKey("sendbird")
        }
    }
}
