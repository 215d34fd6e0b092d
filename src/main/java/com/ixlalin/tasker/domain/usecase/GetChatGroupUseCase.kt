/*
 * Looks up a single chat group by its id through the chat repository.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.ChatRepository
import com.ixlalin.tasker.domain.model.ChatGroup

class GetChatGroupUseCase(private val repository: ChatRepository) {

    suspend fun run(id: String): ChatGroup = repository.getGroup(id)
}
