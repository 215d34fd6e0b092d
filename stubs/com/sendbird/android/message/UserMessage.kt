// Stand-in for the Sendbird Chat SDK v4 (not served here): a text message sent by a user.
package com.sendbird.android.message

import com.sendbird.android.user.User

class UserMessage(messageId: Long, channelUrl: String, message: String, sender: User?, createdAt: Long) :
    BaseMessage(messageId, channelUrl, message, sender, createdAt)
