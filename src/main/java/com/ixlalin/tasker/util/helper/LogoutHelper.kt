/*
 * Logs the tasker out by unregistering the Sendbird push token, queuing a RemovePushTokenJob and
 * wiping the local Realm, Hawk and session token data. It then clears notifications and signs out
 * of Firebase. The view-taking logout does the same and then moves to the login screen. The steps
 * that read Session.currentTasker run before cleanupData wipes the local stores and the session
 * token.
 */
package com.ixlalin.tasker.util.helper

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.orhanobut.hawk.Hawk
import com.ixlalin.tasker.backgroundjob.RemovePushTokenJob
import com.ixlalin.tasker.data.local.daos.RealmDao
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.ui.home.HomeContract
import com.ixlalin.tasker.util.singleton.JobSingleton
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class LogoutHelper {

    fun logout(view: HomeContract.View) {

        disablePushNotification()
        sendLogoutRequests()
        cleanupData()
        clearNotifications()
        Firebase.auth.signOut()
        fireLogoutEvent(view)

    }

    fun logout() {

        disablePushNotification()
        sendLogoutRequests()
        cleanupData()
        clearNotifications()
        Firebase.auth.signOut()

    }

    private fun disablePushNotification() {
        // Skipped when there is no tasker or the Sendbird connection is already CLOSED, and in
        // that case no disconnect is issued either.
        if (Session.currentTasker() != null && SendbirdChat.getConnectionState() != ConnectionState.CLOSED) {
            val pushToken = Session.currentTasker()?.pushToken
            pushToken?.let {
                // The unregister result is ignored, so logout goes on whether or not it succeeds.
                // The connection is closed once the unregister has its answer, as it needs it.
                SendbirdChat.unregisterPushToken(
                    pushToken,
                    object : CompletionHandler {
                        override fun onResult(e: SendbirdException?) {
                            SendbirdChat.disconnect(null)
                        }
                    }
                )
            }
        }
    }

    private fun clearNotifications() {
        NotificationService.requestClearAll()
    }

    private fun sendLogoutRequests() {
        if (Session.hasTasker()) {
            // The id is passed into the job when it is queued, which happens before cleanupData
            // runs.
            Session.currentTasker()?.id?.let { id ->
                JobSingleton.getInstance().addJobInBackground(RemovePushTokenJob(id))
            }
        }
    }

    private fun cleanupData() {
        RealmDao.removeAllObjects()
        Hawk.deleteAll()
        Session.removeToken()
    }

    private fun fireLogoutEvent(view: HomeContract.View) {
        view.showLoginActivity()
        // The login screen is started first. finish is skipped when the activity is already
        // finishing, so it is not called twice.
        if (view.activity().isFinishing) return
        view.activity().finish()
    }
}
