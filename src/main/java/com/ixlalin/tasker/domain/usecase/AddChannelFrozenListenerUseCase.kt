/*
 * Exposes the chat repository's channel-frozen listener as a Flow of strings, passed through
 * unchanged.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class AddChannelFrozenListenerUseCase(private val repository: ChatRepository) {

    suspend fun run(): Flow<String> = repository.addChannelFrozenListener()
}
