/*
 * Sends the session tasker's push token to the server in a blocking call; failure shows as a
 * thrown IOException, never through save()'s result.
 */
package com.ixlalin.tasker.ui.profile.service

import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.util.lib.BaseApiService
import java.io.IOException

class TaskerUpdateRemoteService : BaseApiService<TaskerApi>(TaskerApi::class.java) {

    fun save(): Boolean {
        sendRequest()

        return true
    }

    private fun sendRequest() {
        // With no session tasker nothing is sent, and save() still returns true.
        val tasker = Session.currentTasker() ?: return
        if (!api.updateTaskerToken(tasker.id!!, tasker.pushToken!!)
                .execute()
                .isSuccessful)
            throw IOException("Tasker update failed.")
    }

}
