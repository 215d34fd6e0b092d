package com.ixlalin.tasker.system.environment

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixlalin.tasker.R
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.data.local.preferences.UserPreferences

/**
 * Builds the active environment. The one chosen on the login screen is kept across launches:
 * the password typed there names the environment to switch to ("qa" or "production").
 */
class EnvironmentFactory(private val context: Context?, private val password: String = "") {

    fun create(): AppEnvironment {
        // The URLs are Remote Config values; their defaults must be in place before the first read.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        return when (storedName()) {
            QAEnvironment.NAME -> QAEnvironment(UserPreferences(context!!).environmentSelected())
            else -> ProductionEnvironment()
        }
    }

    fun isChangingToQA(): Boolean {
        return password == QAEnvironment.NAME
    }

    /** Switches to the environment the password names; any other password keeps the current one. */
    fun changeEnvironment() {
        if (password == ProductionEnvironment.NAME) {
            store(ProductionEnvironment.NAME)
            TaskerApp.appEnvironment = ProductionEnvironment()
        }
    }

    /** Switches to the QA server at this index of QAEnvironment.apiUrlList. */
    fun changeEnvironment(index: Int) {
        store(QAEnvironment.NAME)
        TaskerApp.appEnvironment = QAEnvironment(index)
    }

    private fun storedName(): String? {
        return context?.getSharedPreferences(FILENAME, Context.MODE_PRIVATE)?.getString(KEY_NAME, null)
    }

    private fun store(name: String) {
        context?.getSharedPreferences(FILENAME, Context.MODE_PRIVATE)?.edit()?.putString(KEY_NAME, name)?.apply()
    }

    companion object {
        private const val FILENAME = "environment_file"
        private const val KEY_NAME = "environment_name"
    }
}
