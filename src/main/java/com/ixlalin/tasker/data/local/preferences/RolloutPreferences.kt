/*
 * Records when a rollout update last happened, as epoch milliseconds in a private
 * SharedPreferences file.
 */
package com.ixlalin.tasker.data.local.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.Date

class RolloutPreferences(var context: Context) {

    internal val SESSION_FILENAME = "rollout_file"
    internal val LAST_ROLLOUT_UPDATE = "last_rollout_update"

    /**
     * Read fresh from storage each time.
     */
    var lastRolloutUpdate: Date
        get() = Date(getSharedPreferences().getLong(LAST_ROLLOUT_UPDATE, 0))
        set(date) {
            getSharedPreferences().edit().putLong(LAST_ROLLOUT_UPDATE, date.time).apply()
        }

    /**
     * Writes 0 rather than removing the key, and the getter then returns Date(0).
     */
    fun clearLastRolloutUpdate() {
        getSharedPreferences().edit().putLong(LAST_ROLLOUT_UPDATE, 0).apply()
    }

    private fun getSharedPreferences(): SharedPreferences {
        return context.getSharedPreferences(SESSION_FILENAME, Context.MODE_PRIVATE)
    }
}
