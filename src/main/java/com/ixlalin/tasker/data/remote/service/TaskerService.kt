/*
 * Declares suspend tasker calls: sending an availability update that may carry a null Tasker and
 * returns a Tasker, fetching chat auth for a user id, and logging out.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.local.ChatAuthResponse
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import retrofit2.Response

interface TaskerService {
    suspend fun updateTaskerAvailability(
        id: String,
        tasker: Tasker?,
    ): PfzNetworkResult<Tasker, PfzError>

    suspend fun chatAuth(userId: String): PfzNetworkResult<ChatAuthResponse, PfzError>

    suspend fun logoutTasker(): PfzNetworkResult<Response<Unit>, PfzError>
}
