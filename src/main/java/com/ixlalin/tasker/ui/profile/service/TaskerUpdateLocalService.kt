/*
 * Refreshes the locally stored tasker from the remote me() call at most once every two hours:
 * get() checks the stored update time, runs a blocking request, and saves the mapped response only
 * on success.
 */
package com.ixlalin.tasker.ui.profile.service

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.model.TaskerDTO
import com.ixlalin.tasker.util.helper.TaskerHelper
import com.ixlalin.tasker.util.lib.BaseApiService
import org.joda.time.DateTime

class TaskerUpdateLocalService : BaseApiService<TaskerApi>(TaskerApi::class.java) {

    /**
     * Returns false when skipped, and true once a request ran, even if it failed.
     */
    fun get(): Boolean {
        if (tooSoonToUpdate()) return false
        sendRequest()

        return true
    }

    private fun sendRequest() {
        val tasker = api.me().execute()
        if (tasker.isSuccessful) {
            TaskerHelper().saveTasker(
                Tasker.mapFrom(tasker.body() ?: TaskerDTO())
            )
        }
    }

    // Too soon when the last update happened within the last two hours
    private fun tooSoonToUpdate() = currentTasker?.lastUpdatedAt != null &&
            !(currentTasker?.lastUpdatedAt?.before(
                DateTime()
                    .minusHours(2)
                    .toDate()
            ) ?: true)
}
