/*
 * Drives the single tracking notification from three lists of stored tracking records, all loaded
 * when the strategy is built. run first prunes stale records and then handles hide records: it
 * cancels the notification, deletes the record and stops the location service. Next it handles
 * show records by posting the notification, starting the optional service in the foreground, and
 * scheduling tracking to stop at the record's deadline. When there is nothing to show or hide,
 * processed show records are posted again only if the count of available offers differs from the
 * count saved in NotificationPreferences.
 */
package com.ixlalin.tasker.system.push.strategies

import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.app.NotificationCompat
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Notification
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.criteria.NotificationHidenTracking
import com.ixlalin.tasker.data.local.criteria.NotificationProcessedShowTracking
import com.ixlalin.tasker.data.local.criteria.NotificationShowTracking
import com.ixlalin.tasker.data.local.criteria.OffersAvailable
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.local.preferences.NotificationPreferences
import com.ixlalin.tasker.system.location.LocationTrackingService
import com.ixlalin.tasker.system.push.IntentBuilder
import com.ixlalin.tasker.util.helper.GPSTrackingHelper
import com.ixlalin.tasker.util.helper.OfferHelper

class TrackingStrategy(override val context: Context, var service: LocationTrackingService? = null) : BaseStrategy(context), StrategyInterface {
    /**
     * These lists are queried in the constructor, so they reflect the store at creation time; only
     * showNotifications is re-queried later, in clearUnnecessaryNotifications.
     */
    var processedShowNotification: List<Notification> = NotificationDao.query(NotificationProcessedShowTracking())
    var showNotifications: List<Notification> = NotificationDao.query(NotificationShowTracking())
    var hidenNotifications: List<Notification> = NotificationDao.query(NotificationHidenTracking())

    /**
     * Used for every tracking notify, cancel and startForeground call in this class, so each post
     * replaces the same notification.
     */
    val NOTIFICATION_ID: Int = 1093
    val availableOffers: List<Offer> by lazy {
        OfferDao.query(OffersAvailable())
    }
    val notificationPreferences = NotificationPreferences(context)

    override fun run() {
        Log.d("TrackingStrategy", "running")
        // Order matters: pruning refreshes showNotifications before the other two steps read it,
        // and hideNotification checks that list to decide on passive tracking.
        clearUnnecessaryNotifications()
        hideNotification()
        showNotification()
    }

    fun hideNotification(){
        val trackingHelper = GPSTrackingHelper()

        for (notification in hidenNotifications) {
            cancel(NOTIFICATION_ID)
            NotificationDao.remove(notification)
            LocationTrackingService.stopService(context)
            // Passive tracking is enabled only when no show record is pending after pruning.
            if (showNotifications == null || showNotifications.size == 0) {
                trackingHelper.enablePassiveTracking(context)
            }
        }
    }

    fun showNotification(){
        val trackingHelper = GPSTrackingHelper()
        var freshNotification = false

        // Captured before the loop; when any show record exists, the processed records are not
        // posted again below.
        if(showNotifications.size > 0) freshNotification = true

        for (notification in showNotifications) {
            val notificationBuilder = updateNotification(notification, true)
            // With no service, the notification is still posted inside updateNotification, but
            // nothing is moved to the foreground.
            service?.startForeground(NOTIFICATION_ID, notificationBuilder)
            trackingHelper.scheduleDisableTracking(context, notification.jobId, notification.deadline)
        }

        // Example: with 3 available offers and a saved count of 2, each processed record is posted
        // again; that saves 3, so a later run with 3 offers skips this step.
        if(!freshNotification && hidenNotifications.isEmpty() && hasNewOfferCount()){
            for(n in processedShowNotification){
                updateNotification(n)
            }
        }
    }

    private fun hasNewOfferCount(): Boolean{
        return availableOffers.size != notificationPreferences.showedOfferCount
    }

    private fun updateNotification(notification: Notification, vibrate: Boolean = false): android.app.Notification {
        // Saved before posting, so hasNewOfferCount compares against the count the notification
        // was built from.
        notificationPreferences.showedOfferCount = availableOffers.size
        val pendingIntent = IntentBuilder(context, notification.url, notification.id).buildPendingIntent()
        val notificationBuilder = buildAndroidNotification(notification, pendingIntent, vibrate)
        notify(NOTIFICATION_ID, notificationBuilder, this.javaClass.simpleName)
        cancel(OFFER_NOTIFICATION_ID)
        notification.processed = true
        NotificationDao.update(notification)
        return notificationBuilder
    }

    private fun clearUnnecessaryNotifications(){
        // A new show record supersedes the processed ones, so those are deleted and the posted
        // notification cancelled before showNotification posts it fresh.
        if (showNotifications.size > 0 && processedShowNotification.size > 0) {
            for (notification in processedShowNotification) {
                cancel(NOTIFICATION_ID)
                NotificationDao.remove(notification)
            }
        }

        // Keep only the most recent show notification
        if (showNotifications.size >= 2) {
            // With 3 records, i runs over 0 and 1 and only index 2 is kept, so this relies on the
            // query returning the newest record last.
            for (i in 0..showNotifications.size - 2) {
                NotificationDao.remove(showNotifications[i])
            }
        }

        // Re-queried so that hideNotification and showNotification see only the surviving record.
        showNotifications = NotificationDao.query(NotificationShowTracking())
    }

    private fun buildAndroidNotification(notification: Notification, pendingIntent: PendingIntent, vibrate: Boolean = false): android.app.Notification {
        val notificationBuilder: NotificationCompat.Builder
        val helper = OfferHelper()
        // Title and text come from the available offers; the record supplies only the pending
        // intent and the autocancel flag.
        val title = helper.buildNotificationTitle(context, availableOffers.size)
        val message = helper.buildNotificationMessage(context, availableOffers)

        notificationBuilder = NotificationCompat.Builder(context, this.javaClass.simpleName)
            .setSmallIcon(R.drawable.ic_notify)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher))
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(notification.autocancel)
            .setOngoing(true)
            .setLights(0x32B68C, 500, 3500)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        // Only showNotification passes true, so a post for a new show record vibrates, while one
        // for a changed offer count stays silent.
        if(vibrate) {
            notificationBuilder.setVibrate(longArrayOf(500, 500, 500))
        }

        return notificationBuilder.build()
    }
}
