/*
 * Flattens a domain chat group into display-ready strings and UI enums for a chat list row.
 * `mapFrom` copies and formats every field at once. `setLastMessage` later reformats only the
 * last-message time on an existing instance.
 */
package com.ixlalin.tasker.ui.model

import com.ixlalin.tasker.domain.model.ChatGroup
import com.ixlalin.tasker.util.extension.toDateAndTime
import com.ixlalin.tasker.util.extension.toDayAndMonth
import java.util.Date

data class ChatGroupUIModel(
        var id: String = "",
        var name: String = "",
        var userName: String? = null,
        var service: JobServiceUIModel = JobServiceUIModel.CLEANING,
        var dateAndNeighborhood: String = "",
        var lastMessageAt: String? = null,
        var unreadCount: Int = 0,
        var isAvailable: Boolean = true,
        var type: ChatTypeUIModel = ChatTypeUIModel.JOB
) {

    companion object {

        /**
         * Builds on a default instance, so fields keep their defaults unless assigned here. A null
         * URL becomes an empty id, and a group with neighborhood "Centro" yields "Centro, "
         * followed by the day and month of the job date.
         */
        fun mapFrom(group: ChatGroup) = ChatGroupUIModel().apply {
            id = group.url ?: ""
            name = group.roomName
            userName = group.userName
            service = JobServiceUIModel.mapFrom(group.service)
            dateAndNeighborhood = "${group.addressNeighborhood}, ${group.jobDate.toDayAndMonth()}"
            // Stays null when the group has no last message, so there is no placeholder text.
            lastMessageAt = group.lastMessage?.toDateAndTime()
            unreadCount = group.unreadCount
            isAvailable = group.isAvailable
            type = ChatTypeUIModel.mapFrom(group.type)
        }
    }

    fun setLastMessage(date: Date) {
        lastMessageAt = date.toDateAndTime()
    }
}
