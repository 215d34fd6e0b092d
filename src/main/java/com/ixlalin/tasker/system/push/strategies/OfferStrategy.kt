/*
 * Keeps a single summary tray notification for the available offers. run does anything only when
 * NotificationDao.findProcessedAndNotDead returns null and shouldShowNotification passes. If
 * stored new-offer notifications exist, they are deleted and sound is turned on. The summary is
 * then posted, and the date saved, when offers exist, or cancelled when none do. The notification
 * and offer lists are lazy, so each is queried at most once per instance.
 */
package com.ixlalin.tasker.system.push.strategies

import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.criteria.NotificationsNewOffer
import com.ixlalin.tasker.data.local.criteria.OffersAvailable
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.local.preferences.NotificationPreferences
import com.ixlalin.tasker.system.push.IntentBuilder
import com.ixlalin.tasker.util.helper.DateHelper
import com.ixlalin.tasker.util.helper.OfferHelper
import java.util.Date

class OfferStrategy(override val context: Context) : BaseStrategy(context), StrategyInterface {

    val notifications: List<Notification> by lazy {
        NotificationDao.query(NotificationsNewOffer())
    }

    val availableOffers: List<Offer> by lazy {
        OfferDao.query(OffersAvailable())
    }

    /**
     * Taken from the same list as the message, so the title's count and the message describe one
     * snapshot.
     */
    val availableOffersCount: Int by lazy {
        availableOffers.size
    }

    var useSound = false

    override fun run() {
        Log.d("OfferStrategy", "running")

        // shouldShowNotification passes the stored last-shown date and the current time to
        // DateHelper.isAnotherDay.
        if (NotificationDao.findProcessedAndNotDead() == null && shouldShowNotification()) {
            if (notifications.any()) {
                // Sound is enabled only when new-offer rows existed. They are deleted right away,
                // so a later run does not sound again for the same rows.
                useSound = true
                clearNotifications()
            }

            if (availableOffersCount > 0) {
                updateNotification()
                // The date is saved only when a summary is posted. The cancel branch leaves it
                // unchanged, so the date check is repeated on the next run.
                NotificationPreferences(context).notificationOfferDate = Date()
            } else {
                hideNotification()
            }
        }
    }

    private fun shouldShowNotification(): Boolean {
        val last = NotificationPreferences(context).notificationOfferDate

        return DateHelper.isAnotherDay(last, Date())
    }

    private fun hideNotification() {
        notificationManager.cancel(OFFER_NOTIFICATION_ID)
    }

    private fun updateNotification() {
        val notification = buildAndroidNotification()

        notify(OFFER_NOTIFICATION_ID, notification, "OfferStrategy")
    }

    private fun clearNotifications() {
        NotificationDao.remove(NotificationsNewOffer())
    }

    private fun buildAndroidNotification(): android.app.Notification {
        val helper = OfferHelper()
        val title = helper.buildNotificationTitle(context, availableOffersCount)
        val message = helper.buildNotificationMessage(context, availableOffers)
        val intent = buildIntent()

        return buildNotification(title, message, intent)
    }

    private fun buildIntent(): PendingIntent {
        // The pending intent uses the same fixed id as the summary and opens the offers screen
        // url.
        return IntentBuilder(context, "ixlalin://main/offers", OFFER_NOTIFICATION_ID).buildPendingIntent()
    }

    private fun buildNotification(title: String, message: String, pendingIntent: PendingIntent): android.app.Notification {
        val builderCompat = NotificationCompat.Builder(context, "OfferStrategy")
                .setSmallIcon(R.drawable.ic_notify)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setLights(0x32B68C, 500, 3500)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))

        // On API 26 and later the channel's settings decide the sound, so this mainly affects
        // older devices.
        if (useSound) {
            builderCompat.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        }

        return builderCompat.build()
    }

}
