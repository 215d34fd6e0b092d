/*
 * Reads the bypass dialog text from remote config on every access, storing nothing.
 */
package com.ixlalin.tasker.data.local.service

import com.ixlalin.tasker.util.helper.RemoteConfigHelper

class TermsLocalService(private val remoteConfig: RemoteConfigHelper) {
    val byPassText: String get() = remoteConfig.byPassDialogText
}
