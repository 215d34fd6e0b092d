/*
 * Fetches the messages of one chat group as a list, delegating the whole lookup to the chat
 * repository.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.ChatRepository
import com.ixlalin.tasker.domain.model.ChatGroup
import com.ixlalin.tasker.domain.model.ChatMessage

class GetChatGroupMessagesUseCase(private val repository: ChatRepository) {

    suspend fun run(group: ChatGroup): List<ChatMessage> = repository.getMessages(group)
}
