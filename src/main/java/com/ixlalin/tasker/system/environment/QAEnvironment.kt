package com.ixlalin.tasker.system.environment

import com.ixlalin.tasker.util.helper.RemoteConfigHelper

/**
 * A test server picked from the comma-separated qa_api_url list by its index.
 */
class QAEnvironment(index: Int) : AppEnvironment() {
    override val environmentName = NAME
    override val apiUrl: String = apiUrlList.getOrElse(index) { apiUrlList[0] }.toString()
    override val gaTracking = "UA-TASKER-2"

    companion object {
        const val NAME = "qa"

        val apiUrlList: Array<CharSequence>
            get() = RemoteConfigHelper.qaApiUrl.split(",").map { it.trim() }.toTypedArray()
    }
}
