/*
 * Returns every chat group the chat repository reports, as one list.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.ChatRepository
import com.ixlalin.tasker.domain.model.ChatGroup

class GetChatGroupsUseCase(private val repository: ChatRepository) {

    suspend fun run(): List<ChatGroup> = repository.getGroups()
}
