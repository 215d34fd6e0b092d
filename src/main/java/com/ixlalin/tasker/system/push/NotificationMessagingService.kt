/*
 * Handles Firebase Cloud Messaging callbacks for new tokens and incoming messages. A new token is
 * registered with chat if connected, and FcmRegisterService is started to fetch and store it. An
 * incoming message becomes a stored Notification: chat pushes are parsed from their "sendbird"
 * JSON payload, and all others come from FcmBundleDecorator. After storing, it may trigger a data
 * reload and then queues a notification processing job.
 */
package com.ixlalin.tasker.system.push

import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.ixlalin.tasker.backgroundjob.JobLoadJob
import com.ixlalin.tasker.backgroundjob.OffersLoadJob
import com.ixlalin.tasker.backgroundjob.ProcessNotificationsJob
import com.ixlalin.tasker.data.decorator.FcmBundleDecorator
import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.SendbirdNotification
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import com.ixlalin.tasker.util.singleton.JobSingleton
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import org.greenrobot.eventbus.EventBus

class NotificationMessagingService : FirebaseMessagingService() {
    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)

        if (SendbirdChat.getConnectionState() == ConnectionState.OPEN) {
            SendbirdChat.registerPushToken(refreshedToken, true) { _, _ ->

            }
        }

        // The intent carries no extras; FcmRegisterService fetches the token again itself rather
        // than receiving refreshedToken.
        applicationContext.startService(
            Intent(
                applicationContext,
                FcmRegisterService::class.java
            )
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Built before the branch because reloadData reads its reload flag for chat pushes too.
        val decoratedBundle =
            FcmBundleDecorator(remoteMessage)

        val notification: Notification

        // Sendbird pushes are dropped when no tasker is logged in. They are also dropped when the
        // sender is the tasker, so their own messages don't notify them. A push without a sender,
        // such as an admin message, is kept.
        if (SendbirdNotification.isSendbirdNotification(remoteMessage)) {
            val tasker = Session.currentTasker() ?: return
            // The chat payload arrives as a JSON string under the "sendbird" data key and is
            // mapped with Gson.
            val sendbirdNotification = Gson().fromJson(remoteMessage.data["sendbird"], SendbirdNotification::class.java)

            if (sendbirdNotification.sender?.getSenderId() == tasker.id) return
            notification = sendbirdNotification.getNotification()
        } else {
            Log.d("PUSH", "New push received: ${decoratedBundle.message}")
            notification = decoratedBundle.toNotification()
        }

        // Stored before the reload and processing jobs are queued, so those jobs can find it.
        NotificationDao.add(notification)

        reloadData(decoratedBundle)
        requestProcessDelayed()
    }

    private fun reloadData(decoratedBundle: FcmBundleDecorator) {
        // Only messages flagged for reload notify listeners through EventBus and queue fresh job
        // and offer loads.
        if (decoratedBundle.isReload) {
            EventBus.getDefault().post(
                ResourcesShouldBeReloadedEvent()
            )
            JobSingleton.getInstance().addJobInBackground(JobLoadJob())
            JobSingleton.getInstance().addJobInBackground(OffersLoadJob())
        }
    }

    private fun requestProcessDelayed() {
        // Processing is deferred to the background job queue instead of running on the messaging
        // callback.
        JobSingleton.getInstance().addJobInBackground(ProcessNotificationsJob())
    }
}
