/*
 * Passes a user id straight to the service's chatAuth call and returns its result, adding no
 * checks or mapping of its own.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.ChatAuthResponse
import com.ixlalin.tasker.data.remote.service.TaskerService
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class GetChatAuth(
    private val service: TaskerService
) : GetChatAuthUseCase {
    override suspend fun invoke(userId: String): PfzNetworkResult<ChatAuthResponse, PfzError> {
        return service.chatAuth(userId)
    }
}
