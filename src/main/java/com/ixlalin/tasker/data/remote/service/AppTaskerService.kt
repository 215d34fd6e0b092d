/*
 * Implements TaskerService by wrapping each remote call in a new ApiManager().startRequest block,
 * which turns the TaskerApi or AuthApi response into a PfzNetworkResult. Beyond the two injected
 * APIs, no state is kept between calls.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.local.ChatAuthResponse
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.remote.AuthApi
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import retrofit2.Response

class AppTaskerService(val api: TaskerApi, val apiAuthApi: AuthApi) :
    TaskerService {

    override suspend fun updateTaskerAvailability(id: String, tasker: Tasker?) =
        ApiManager().startRequest {
            api.updateTaskerAvailability(id, tasker)
        }

    override suspend fun chatAuth(userId: String): PfzNetworkResult<ChatAuthResponse, PfzError> {
        return ApiManager().startRequest {
            // Only the text after the last slash of the configured endpoint is sent. For example,
            // "x/y/proj" gives "proj", and an endpoint with no slash is sent whole.
            val chatAuthBaseProjectName =
                RemoteConfigHelper.chatAuthEndpoint.substringAfterLast("/")
            apiAuthApi.getAuth(chatAuthBaseProjectName, userId)
        }
    }

    override suspend fun logoutTasker(): PfzNetworkResult<Response<Unit>, PfzError> {
        return ApiManager().startRequest {
            api.logout()
        }
    }
}
