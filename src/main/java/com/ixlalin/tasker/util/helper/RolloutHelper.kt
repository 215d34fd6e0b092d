/*
 * Decides whether to enqueue a background RolloutJob. init runs after a successful remote config
 * fetch and compares the hours since the stored last rollout update with the configured
 * rolloutHour. It enqueues the job only if enough time has passed and a tasker is in session.
 * updateRollout stamps the current time, which restarts that wait.
 */
package com.ixlalin.tasker.util.helper

import android.content.Context
import com.ixlalin.tasker.backgroundjob.RolloutJob
import com.ixlalin.tasker.data.local.preferences.RolloutPreferences
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.data.remote.response.RolloutsResponse
import com.ixlalin.tasker.util.singleton.JobSingleton
import java.util.Date

class RolloutHelper {
    companion object {
        fun init(context: Context) {
            val rolloutPreferences = RolloutPreferences(context)
            val lastUpdate = rolloutPreferences.lastRolloutUpdate
            val currentDate = Date()
            val minimumRequestHoursToRollouts = RemoteConfigHelper.rolloutHour

            if (canDoRequest(lastUpdate, currentDate, minimumRequestHoursToRollouts) && Session.hasTasker()) {
                JobSingleton.getInstance().addJobInBackground(RolloutJob())
            }
        }

        fun canDoRequest(lastUpdate: Date, currentDate: Date, minimumHoursDifference: Int): Boolean {
            // If diffInHours gives 6 and the threshold is 6, the request is allowed, since the
            // check is inclusive.
            return DateHelper.diffInHours(currentDate, lastUpdate) >= minimumHoursDifference
        }

        fun updateRollout(context: Context, data: RolloutsResponse) {
            RolloutPreferences(context).lastRolloutUpdate = Date()
        }
    }
}
