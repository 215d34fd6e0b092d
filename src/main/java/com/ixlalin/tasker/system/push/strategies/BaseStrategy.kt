/*
 * Shared base for the push strategies. It lazily gets the NotificationManager and posts or cancels
 * tray notifications by id.
 */
package com.ixlalin.tasker.system.push.strategies

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.ixlalin.tasker.R

open class BaseStrategy(open val context: Context) {

    /**
     * Fixed id for the offer summary. Each post replaces the previous summary, and a cancel
     * removes it.
     */
    val OFFER_NOTIFICATION_ID = 100

    val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * On API 26 and later, a high-importance channel named after the app is created before every
     * post. The channel ids used here are "DefaultStrategy" and "OfferStrategy".
     */
    fun notify(id: Int, androidNotification: android.app.Notification, channel: String) {
        if (Build.VERSION.SDK_INT >= 26) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(channel, context.getString(R.string.app_name), importance)

            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(id, androidNotification)
    }

    fun cancel(id: Int) {
        notificationManager.cancel(id)
    }

}
