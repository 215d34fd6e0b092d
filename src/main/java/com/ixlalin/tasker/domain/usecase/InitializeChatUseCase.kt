/*
 * Triggers chat initialization in the chat repository and returns nothing to the caller.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.ChatRepository

class InitializeChatUseCase(private val repository: ChatRepository) {

    suspend fun run() {
        repository.initializeChat()
    }
}
