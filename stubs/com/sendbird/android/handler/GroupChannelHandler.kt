// Stand-in for the Sendbird Chat SDK v4 (not served here): the events of the connected user's group
// channels, registered with SendbirdChat.addChannelHandler and called on the main thread.
package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

abstract class GroupChannelHandler {

    /** A member other than the connected user sent a message to the channel. */
    abstract fun onMessageReceived(channel: BaseChannel, message: BaseMessage)

    /** The channel was frozen: its members can no longer send messages. */
    open fun onChannelFrozen(channel: BaseChannel) {}
}
