/*
 * Reports whether the remote config announces a newer app version. It fetches the config
 * synchronously and compares its currentVersion with appVersionString as semantic versions. A
 * failed response returns false.
 */
package com.ixlalin.tasker.ui.home.service

import com.github.zafarkhaja.semver.Version
import com.ixlalin.tasker.data.local.IxlalinConfig
import com.ixlalin.tasker.data.remote.lib.ConfigApi
import com.ixlalin.tasker.data.remote.lib.ConfigService

class CheckForUpdateService(val appVersionString: String = "2.66.1") {

    fun check(): Boolean {
        ConfigApi().build().create(ConfigService::class.java).get().execute().let {
            if (it.isSuccessful) {
                return checkIsUpdatable(it.body()!!)
            }
        }

        return false
    }

    private fun checkIsUpdatable(config: IxlalinConfig): Boolean {
        val currentVersion = Version.valueOf(config.currentVersion)
        val appVersion = Version.valueOf(appVersionString)

        // Only a strictly greater version counts: 2.67.0 against 2.66.1 gives true, and equal
        // versions give false.
        return currentVersion.greaterThan(appVersion)
    }

}
