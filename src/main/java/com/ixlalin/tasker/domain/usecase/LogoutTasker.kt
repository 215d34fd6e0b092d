/*
 * Logs the tasker out on the server and, only when that call succeeds, runs the local logout; the
 * result is returned either way for the caller to inspect.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.remote.service.TaskerService
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.helper.LogoutHelper
import retrofit2.Response

class LogoutTasker(
    private val service: TaskerService
) : LogoutTaskerUseCase {

    override suspend operator fun invoke(): PfzNetworkResult<Response<Unit>, PfzError> {
        val result = service.logoutTasker()
        if (result is PfzNetworkResult.Success) {
            LogoutHelper().logout()
        }
        return result
    }
}
