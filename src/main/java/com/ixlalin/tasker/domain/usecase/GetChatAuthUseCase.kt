/*
 * Declares the invokable contract that turns a user id into a chat auth response or an error.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.ChatAuthResponse
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface GetChatAuthUseCase {
    suspend operator fun invoke(userId: String): PfzNetworkResult<ChatAuthResponse, PfzError>
}
