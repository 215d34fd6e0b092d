package com.ixlalin.tasker.system.setup

import android.content.Context
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.response.RolloutsResponse
import com.ixlalin.tasker.util.helper.RolloutHelper
import com.ixlalin.tasker.util.lib.BaseApiService
import java.io.IOException

/**
 * Asks the server for the tasker's rollouts and stamps the update. A refused request throws
 * IOException, so RolloutJob retries it.
 */
class RolloutRemoteService : BaseApiService<TaskerApi>(TaskerApi::class.java) {

    fun sendRequest(context: Context) {
        val response = api.rollouts().execute()

        if (!response.isSuccessful) throw IOException("Rollout request failed.")

        RolloutHelper.updateRollout(context, response.body() ?: RolloutsResponse())
    }
}
