/*
 * Passes along the chat repository's Flow of chat messages unchanged, adding no filtering or
 * mapping of its own.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.ChatRepository
import com.ixlalin.tasker.domain.model.ChatMessage
import kotlinx.coroutines.flow.Flow

class AddChatMessageListenerUseCase(private val repository: ChatRepository) {

    suspend fun run(): Flow<ChatMessage> = repository.addMessageListener()
}
