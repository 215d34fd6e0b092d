/*
 * Sends a text message to a chat group through the repository and returns the resulting
 * ChatMessage.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.ChatRepository
import com.ixlalin.tasker.domain.model.ChatGroup
import com.ixlalin.tasker.domain.model.ChatMessage

class SendChatMessageUseCase(private val repository: ChatRepository) {
    suspend fun run(group: ChatGroup, message: String): ChatMessage = repository.sendMessage(group, message)
}
