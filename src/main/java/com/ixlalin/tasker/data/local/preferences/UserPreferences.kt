/*
 * Keeps user-level settings in the private "user_file" SharedPreferences: a stealth flag, a
 * selected environment index and a dialog-viewed flag. Each access goes straight to storage.
 */
package com.ixlalin.tasker.data.local.preferences

import android.content.Context
import android.content.SharedPreferences

class UserPreferences(var context: Context) {

    internal val SESSION_FILENAME = "user_file"
    internal val STEALTH_DEVICE_UUID = "stealth_device_uuid"
    internal val ENVIRONMENT_SELECTED = "environment_selected"
    internal val HAS_VIEWED_BY_PASS_CHAT_DIALOG = "has_viewed_by_pass_chat_dialog"

    /**
     * The flag is stored as a boolean under the STEALTH_DEVICE_UUID key. Changing that key would
     * make existing stored values read as false.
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

    fun setHasViewedByPassChatDialog(viewed: Boolean) {
        getSharedPreferences().edit().putBoolean(HAS_VIEWED_BY_PASS_CHAT_DIALOG, viewed).apply()
    }

    private fun getSharedPreferences(): SharedPreferences {
        return context.getSharedPreferences(SESSION_FILENAME, Context.MODE_PRIVATE)
    }
}
