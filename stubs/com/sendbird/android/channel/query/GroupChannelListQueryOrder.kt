// Stand-in for the Sendbird Chat SDK v4 (not served here): the order of a channel list query.
package com.sendbird.android.channel.query

enum class GroupChannelListQueryOrder {
    /** Channels with the newest last message first; channels with no message last, newest first. */
    LATEST_LAST_MESSAGE
}
