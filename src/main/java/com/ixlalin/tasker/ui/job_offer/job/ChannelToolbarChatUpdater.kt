/*
 * Callback that rebuilds the toolbar chat entry from a group channel, then shows its unread count.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.sendbird.android.channel.GroupChannel

private class ChannelToolbarChatUpdater(private val activity: JobActivity) :
    Function1<GroupChannel, Unit> {
    override fun invoke(groupChannel: GroupChannel) {
        activity.setupToolbarChat(groupChannel)
        activity.setUnreadChatCount(groupChannel.unreadMessageCount)
    }
}
