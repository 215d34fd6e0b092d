/*
 * Production servers: apiUrl is read from RemoteConfigHelper once, at construction, so a config
 * change needs a new instance.
 */
package com.ixlalin.tasker.system.environment

import com.ixlalin.tasker.util.helper.RemoteConfigHelper

class ProductionEnvironment : AppEnvironment() {
    override val environmentName = NAME
    override val apiUrl: String = RemoteConfigHelper.productionApiUrl
    override val gaTracking = "UA-TASKER-1"

    companion object {
        const val NAME = "production"
    }
}
