/*
 * Fetches the device's current push token from Firebase instance ID and spreads it to the chat
 * SDK, the tasker record in Firestore and the local database. The token work runs in an
 * asynchronous completion listener started from onHandleIntent, so it happens after the request
 * returns, outside the surrounding try. A remote tasker sync job is queued and topic subscriptions
 * are renewed after the token is handled.
 */
package com.ixlalin.tasker.system.push

import android.app.IntentService
import android.content.Intent
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.ktx.auth
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.ixlalin.tasker.backgroundjob.TaskerUpdateRemoteJob
import com.ixlalin.tasker.data.firestore.FirestoreClient
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import com.ixlalin.tasker.data.local.preferences.UserPreferences
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.util.singleton.JobSingleton
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import org.koin.java.KoinJavaComponent.inject

class FcmRegisterService: IntentService(TAG) {

    /**
     * Resolved lazily through Koin on first use, which only happens in saveTokenToTasker when a
     * Firebase user is signed in.
     */
    private val firestoreClient: FirestoreClient by inject(FirestoreClient::class.java)

    override fun onHandleIntent(intent: Intent?) {
        try {
            // The listener runs once the token request completes; exceptions thrown inside it are
            // not caught by this try block.
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w(TAG, "getInstanceId failed", task.exception)
                        return@OnCompleteListener
                    }

                    val result = task.result

                    // A null result or null token skips everything below, including the sync job
                    // and topic subscription.
                    result?.token?.let { token ->
                        val preferences =
                            UserPreferences(applicationContext)
                        // In stealth mode the token is neither registered with chat nor saved, yet
                        // the sync and topic subscription still run.
                        if (!preferences.isStealthMode) {
                            // Chat registration happens only while the chat connection is open;
                            // otherwise it is skipped, and the callback's result is ignored.
                            if (SendbirdChat.getConnectionState() == ConnectionState.OPEN) {
                                SendbirdChat.registerPushToken(token, true) { _, _ ->

                                }
                            }
                            saveTokenToTasker(token)
                        }
                        requestTaskerSync()
                        subscribeTopics()
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(TAG, "Failed to complete token refresh", e)
        }
    }

    private fun subscribeTopics() {
        val firebaseMessage = FirebaseMessaging.getInstance()

        // TOPICS holds a single entry, so this makes one subscription call per run.
        for (topic in TOPICS) {
            // Topics are subscribed with the "/topics/" prefix, e.g. "/topics/ixlalin".
            firebaseMessage.subscribeToTopic("/topics/$topic")
        }
    }

    private fun saveTokenToTasker(token: String) {
        // With no current tasker, nothing is saved anywhere.
        val tasker = Session.currentTasker() ?: return

        tasker.pushToken = token

        // update tasker firebase
        if (Firebase.auth.currentUser != null && tasker.id != null) {
            firestoreClient.saveTasker(
                com.ixlalin.tasker.data.firestore.Tasker(tasker.id, notifyToken = tasker.pushToken),
                tasker.id!!
            )
        }


        // update tasker database
        TaskerDaoImpl().update(tasker)
    }

    private fun requestTaskerSync() {
        // The sync runs later on the job queue, not on this listener's thread.
        JobSingleton.getInstance().addJobInBackground(TaskerUpdateRemoteJob())
    }

    companion object {
        /**
         * Also used as the worker thread name passed to IntentService.
         */
        val TAG = "FCM"

        val TOPICS = arrayOf("ixlalin")
    }
}
