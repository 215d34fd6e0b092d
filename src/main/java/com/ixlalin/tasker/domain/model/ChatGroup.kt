/*
 * Builds a domain chat group from a Sendbird group channel. It combines the channel's own fields
 * with values that SendbirdGroupData parses from the channel's custom data. The channel itself is
 * kept in a private field.
 */
package com.ixlalin.tasker.domain.model

import com.ixlalin.tasker.data.local.SendbirdGroupData
import com.ixlalin.tasker.data.repository.ChatRepository
import com.sendbird.android.channel.GroupChannel
import java.util.Date

data class ChatGroup(
    val url: String?,
    val id: String?,
    val roomName: String,
    val userName: String,
    val service: JobService,
    var jobDate: Date,
    var addressNeighborhood: String,
    var unreadCount: Int,
    var lastMessage: Date?,
    val isAvailable: Boolean,
    var frozen: Boolean,
    var type: ChatType,
    var offerExclusivityEndDate: Date?,
    private val group: GroupChannel
) {

    // The underlying channel is only handed out to ChatRepository.
    fun getGroup(callerClass: Any) = if (callerClass is ChatRepository) group else null

    companion object {

        fun mapFrom(group: GroupChannel): ChatGroup {
            val groupData = SendbirdGroupData.mapFrom(group.data)
            // Missing parsed values fall back to defaults: empty strings for user name and
            // neighborhood, and the current time for jobDate. A missing service becomes an empty
            // string that JobService maps. lastMessage is null when the channel has none;
            // otherwise its createdAt milliseconds become a Date. A null customType becomes "",
            // which ChatType maps to JOB.
            return ChatGroup(
                url = group.url,
                id = groupData.id,
                roomName = group.name,
                userName = groupData.userName ?: "",
                service = JobService.mapFrom(groupData.service ?: ""),
                jobDate = groupData.date ?: Date(),
                addressNeighborhood = groupData.addressNeighborhood ?: "",
                unreadCount = group.unreadMessageCount,
                lastMessage = group.lastMessage?.let { Date(it.createdAt) },
                isAvailable = groupData.isAvailable,
                frozen = group.isFrozen,
                type = ChatType.mapFrom(group.customType ?: ""),
                offerExclusivityEndDate = groupData.favoriteExclusivityEndAt,
                group = group
            )
        }
    }
}
