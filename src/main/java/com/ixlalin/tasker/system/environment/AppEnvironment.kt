package com.ixlalin.tasker.system.environment

import com.ixlalin.tasker.util.helper.RemoteConfigHelper

/**
 * The set of servers the app talks to. TaskerApp.appEnvironment holds the active one; the URLs
 * come from Remote Config (production_api_url, qa_api_url, admin_url) and end with "/".
 */
abstract class AppEnvironment {
    abstract val environmentName: String
    abstract val apiUrl: String
    abstract val gaTracking: String

    /** Base URL of ixlalin-app-configuration/config.json. */
    val configUrl: String
        get() = apiUrl

    val hireURL: String
        get() = RemoteConfigHelper.adminUrl

    /** Country the place search is limited to. */
    val location = "BR"

    /** Each environment keeps its own local store, so switching never mixes their data. */
    fun getRealmFile(): String {
        return "tasker-$environmentName.realm"
    }
}
