/*
 * Posts a persistent system notification for each stored record matched by the NotificationOngoing
 * criteria, then marks that record processed and saves it. run loads the list once, builds a
 * pending intent from each record's url and id, and passes it to buildAndroidNotification. It then
 * posts the result under the record's own id.
 */
package com.ixlalin.tasker.system.push.strategies

import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.app.NotificationCompat
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.criteria.NotificationOngoing
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.system.push.IntentBuilder

class OngoingStrategy(override val context: Context) : BaseStrategy(context), StrategyInterface {
    /**
     * Queried lazily on the first read in run, so one instance works on a single snapshot and
     * misses records stored afterwards.
     */
    val notifications: List<Notification> by lazy {
        NotificationDao.query(NotificationOngoing())
    }

    override fun run() {
        Log.d("OngoingStrategy", "running")

        for (notification in notifications) {
            val pendingIntent = IntentBuilder(context, notification.url, notification.id).buildPendingIntent()
            val androidNotification = buildAndroidNotification(notification, pendingIntent)

            notify(notification.id, androidNotification, this.javaClass.simpleName)
            // Marked and saved only after notify returns, so if anything above throws, the record
            // stays unprocessed.
            notification.processed = true
            NotificationDao.update(notification)
        }
    }

    private fun buildAndroidNotification(notification: Notification, pendingIntent: PendingIntent): android.app.Notification {
        // The channel id is the class's simple name; setOngoing(true) with setAutoCancel(false)
        // keeps the notification up when tapped, lights blink 500 ms on and 3500 ms off, and
        // vibration waits 500 ms, buzzes 500 ms, then pauses 500 ms.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, this.javaClass.simpleName)
            .setSmallIcon(R.drawable.ic_notify)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher))
            .setContentTitle(notification.title)
            .setContentText(notification.message)
            .setAutoCancel(false)
            .setOngoing(true)
            .setLights(0x32B68C, 500, 3500)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVibrate(longArrayOf(500, 500, 500))
            .setContentIntent(pendingIntent)

        return notificationBuilder.build()
    }
}
