/*
 * Callback that only copies a group channel's unread message count into the activity, leaving the
 * toolbar unchanged.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.sendbird.android.channel.GroupChannel

private class UnreadChatCountUpdater(private val activity: JobActivity) :
    Function1<GroupChannel, Unit> {
    override fun invoke(groupChannel: GroupChannel) {
        activity.setUnreadChatCount(groupChannel.unreadMessageCount)
    }
}
