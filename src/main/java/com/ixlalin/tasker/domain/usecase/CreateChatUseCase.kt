/*
 * Asks the chat repository to create a chat for the given offer id.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.ChatRepository

class CreateChatUseCase(private val repository: ChatRepository) {

    suspend fun run(offerId: String) {
        repository.createChat(offerId)
    }
}
