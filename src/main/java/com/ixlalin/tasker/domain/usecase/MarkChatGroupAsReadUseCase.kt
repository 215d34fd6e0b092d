/*
 * Marks a chat group as read by handing it straight to the chat repository.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.ChatRepository
import com.ixlalin.tasker.domain.model.ChatGroup

class MarkChatGroupAsReadUseCase(private val repository: ChatRepository) {
    suspend fun run(group: ChatGroup) {
        repository.markAsRead(group)
    }
}
