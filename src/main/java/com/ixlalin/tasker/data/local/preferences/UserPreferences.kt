package com.ixlalin.tasker.data.local.preferences

import android.content.Context
import android.content.SharedPreferences

class UserPreferences(var context: Context) {

    internal val SESSION_FILENAME = "user_file"
    internal val STEALTH_DEVICE_UUID = "stealth_device_uuid"
    internal val ENVIRONMENT_SELECTED = "environment_selected"

    /**
     * This Boolean is stored under the key "stealth_device_uuid"; renaming the key would drop
     * values already saved.
     */
    var isStealthMode: Boolean
        get() = getSharedPreferences().getBoolean(STEALTH_DEVICE_UUID, false)
        set(stealth) = getSharedPreferences().edit().putBoolean(STEALTH_DEVICE_UUID, stealth).apply()

    /**
     * Returns 0 when nothing has been selected yet.
     */
    fun environmentSelected(): Int {
        return getSharedPreferences().getInt(ENVIRONMENT_SELECTED, 0)
    }

    fun setEnvironmentSelected(selected: Int) {
        getSharedPreferences().edit().putInt(ENVIRONMENT_SELECTED, selected).apply()
    }

    private fun getSharedPreferences(): SharedPreferences {
        return context.getSharedPreferences(SESSION_FILENAME, Context.MODE_PRIVATE)
    }
}
