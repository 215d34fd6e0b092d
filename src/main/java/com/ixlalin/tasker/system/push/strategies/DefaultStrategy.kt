/*
 * Posts a tray notification for each stored notification that matches
 * NotificationsForDefaultStrategy. Each one opens its own url through a pending intent built by
 * IntentBuilder. Each row is then marked as processed and saved.
 */
package com.ixlalin.tasker.system.push.strategies

import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.app.NotificationCompat
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.criteria.NotificationsForDefaultStrategy
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.system.push.IntentBuilder

class DefaultStrategy(override val context: Context) : BaseStrategy(context), StrategyInterface {

    /**
     * Loaded lazily, once per instance. A second run on the same instance loops over the same list
     * again, even though its rows are now marked processed.
     */
    val notifications: List<Notification> by lazy {
        NotificationDao.query(NotificationsForDefaultStrategy())
    }

    override fun run() {
        Log.d("DefaultStrategy", "running")

        notifications.forEach { n ->
            val pendingIntent = IntentBuilder(context, n.url, n.id).buildPendingIntent()
            val androidNotification = buildNotification(n, pendingIntent)

            // The stored id is also the tray id, so NotificationService.removeById cancels this
            // same entry.
            notify(n.id, androidNotification, "DefaultStrategy")

            // The flag is set and saved only after the post, one row at a time.
            n.processed = true

            NotificationDao.update(n)
        }
    }

    private fun buildNotification(n: Notification, pendingIntent: PendingIntent): android.app.Notification {
        // The channel id must match the one passed to notify. The auto-cancel flag and priority
        // come from the stored row, and BigTextStyle shows the whole message when the notification
        // is expanded.
        val builderCompat = NotificationCompat.Builder(context, "DefaultStrategy")
                .setSmallIcon(R.drawable.ic_notify)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher))
                .setContentTitle(n.title)
                .setContentText(n.message)
                .setAutoCancel(n.autocancel)
                .setPriority(n.priority)
                .setLights(0x32B68C, 500, 3500)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(n.message))

        return builderCompat.build()
    }

}
