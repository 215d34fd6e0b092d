/*
 * Turns a notification URL into an Intent for the matching activity, and wraps it in a
 * PendingIntent with that activity's parent back stack. Without a tasker session the user is sent
 * to login; with a session but no URL, to home; otherwise getRequestedActivity picks the screen
 * from the URL's scheme and host. Every built intent carries the original URL and the notification
 * id, whichever branch produced it. getRequestedActivity also stores the parsed URI in intentUri
 * as a side effect.
 */
package com.ixlalin.tasker.system.push

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.TaskStackBuilder
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.ui.feedback.FeedbacksActivity
import com.ixlalin.tasker.ui.home.HomeActivity
import com.ixlalin.tasker.ui.job_offer.job.JobActivity
import com.ixlalin.tasker.ui.job_offer.offer.OfferActivity
import com.ixlalin.tasker.ui.login.LoginActivity
import com.ixlalin.tasker.ui.payment.PaymentsActivity
import com.ixlalin.tasker.ui.profile.TaskerProfileActivity
import com.ixlalin.tasker.ui.sendbird.ChatGroupActivity
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import com.ixlalin.tasker.util.randomInt
import java.util.HashMap

class IntentBuilder(val context: Context, val url: String?, val notificationId: Int) {

    val urlString: String? = url
    /**
     * Set only as a side effect of getRequestedActivity; null until that runs.
     */
    var intentUri: Uri? = null

    fun build(): Intent {
        val intent: Intent = if (Session.hasTasker()) {
            if (urlString != null) {
                parseUrlIntent().apply {
                    putExtra("argument_job_id", data?.lastPathSegment)
                    putExtra("argument_offer_id", data?.lastPathSegment)

                    // Only https URLs are passed through as the web page URL; any other scheme
                    // gets the remote-config notification center URL, whatever the target
                    // activity.
                    val requestUrl = if (urlString.startsWith("https://")) {
                        urlString
                    } else {
                        RemoteConfigHelper.notificationCenterUrl
                    }

                    putExtra(WebPageActivity.URL_PARAM, requestUrl)
                }

            } else defaultLoggedInIntent()
        } else {
            defaultIntent()
        }

        // Holds null when the notification had no URL.
        intent.putExtra("original_url", urlString)
        intent.putExtra(NOTIFICATION_ID_PARAM, notificationId)

        return intent
    }

    fun buildPendingIntent(): PendingIntent {
        return buildPendingIntent(build())
    }

    fun buildPendingIntent(intent: Intent): PendingIntent {
        // The parent stack comes from urlString alone, not from the passed intent, so it follows
        // the URL's activity even when that intent targets login or home.
        val activity = getRequestedActivity()

        val stackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addParentStack(activity)
        stackBuilder.addNextIntent(intent)

        // A random request code keeps pending intents for different notifications apart, so
        // FLAG_UPDATE_CURRENT does not overwrite another one's extras.
        return stackBuilder.getPendingIntent(randomInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
    }

    private fun defaultIntent(): Intent {
        return Intent(context, LoginActivity::class.java).apply {
            // Clears activities above an existing LoginActivity instead of stacking a second one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }

    private fun defaultLoggedInIntent() = Intent(context, HomeActivity::class.java)

    private fun parseUrlIntent(): Intent {
        val activity = getRequestedActivity()

        val intent = Intent(context, activity)
        intent.data = Uri.parse(urlString)

        return intent
    }

    fun getRequestedActivity(): Class<out Activity> {
        return if (urlString == null) HomeActivity::class.java else {
            intentUri = Uri.parse(urlString)
            if (intentUri == null || intentUri?.host == null) HomeActivity::class.java
            else if (intentUri!!.scheme == "https") WebPageActivity::class.java
            else {
                Log.d("NOTIFICATION INTENT", String.format("url: %s -> host: %s", intentUri.toString(), intentUri?.host))
                ACTIVITIES[intentUri?.host]
                    ?: HomeActivity::class.java
            }
        }
    }

    companion object {
        /**
         * Keyed by URI host; "main" and "confirmations" both lead to HomeActivity.
         */
        private val ACTIVITIES: HashMap<String, Class<out Activity>> = HashMap<String, Class<out Activity>>().apply {
            this["login"] = LoginActivity::class.java
            this["main"] = HomeActivity::class.java
            this["jobs"] = JobActivity::class.java
            this["offers"] = OfferActivity::class.java
            this["confirmations"] = HomeActivity::class.java
            this["tasker"] = TaskerProfileActivity::class.java
            this["payments"] = PaymentsActivity::class.java
            this["feedbacks"] = FeedbacksActivity::class.java
            this["notification-center"] = WebPageActivity::class.java
            this["sendbird-group"] = ChatGroupActivity::class.java
        }

        val NOTIFICATION_ID_PARAM = "notification_id"
    }
}
