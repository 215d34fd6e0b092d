/*
 * Follows a show_tracking push from the notification store to the tracking service and on to the
 * alarm that ends it. SignedInTasker seeds a signed-in tasker. The offers are loaded first because
 * the foreground notification's title counts the available offers. The push bundle becomes a
 * stored notification through FcmBundleDecorator. LocationTrackingService is then started, and
 * Robolectric builds it from the intent the app started. Firing the disable alarm's PendingIntent
 * and idling the main looper runs TrackingDisableAlarm, and the test checks that the job's
 * notification is cleared and tracking stops.
 */
package com.ixlalin.tasker.system.broadcastreceiver

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.ixlalin.tasker.data.decorator.FcmBundleDecorator
import com.ixlalin.tasker.data.local.criteria.OffersAvailable
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.system.broadcastreceiver.tracking.TrackingDisableAlarm
import com.ixlalin.tasker.system.location.LocationTrackingService
import com.ixlalin.tasker.system.pushIntent
import com.ixlalin.tasker.ui.home.service.OfferLoadService
import com.ixlalin.tasker.ui.SignedInTasker
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tracking notification a show-tracking push starts, and the alarm that ends it at its deadline. */
@RunWith(RobolectricTestRunner::class)
class TrackingDisableAlarmTest {
    @get:Rule
    val seeded = SignedInTasker()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Picks the last scheduled alarm whose PendingIntent targets the given receiver class,
     * skipping alarms set for other receivers.
     */
    private fun alarmFor(receiver: Class<*>) = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .last { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    @Test
    fun aShowTrackingPushKeepsTheTrackingNotificationUntilItsDeadline() {
        OfferLoadService().load()
        // One hour ahead, in whole seconds; the disable alarm must trigger at exactly these
        // milliseconds.
        val deadline = DateTime.now().plusHours(1).withMillisOfSecond(0)
        NotificationDao.add(FcmBundleDecorator(RemoteMessage(pushIntent("type" to "show_tracking", "job_id" to "jb-1001",
            "deadline" to deadline.toString(), "url" to "ixlalin://jobs/jb-1001").extras!!)).toNotification())

        // As TrackingStarterJob starts it.
        LocationTrackingService.startService(app)
        val service = Robolectric.buildService(LocationTrackingService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()

        val tracking = shadowOf(service).lastForegroundNotification
        assertEquals(1093, shadowOf(service).lastForegroundNotificationId)
        // The title is a leading space, the number of available offers and then novas ofertas, so
        // it follows the offers loaded above.
        assertEquals(" ${OfferDao.query(OffersAvailable()).size} novas ofertas", tracking.extras.getString(Notification.EXTRA_TITLE))
        val disable = alarmFor(TrackingDisableAlarm::class.java)
        assertEquals(deadline.millis, disable.triggerAtTime)
        // The alarm carries the job id from the push, so the receiver can tell which job's
        // tracking to end.
        assertEquals("jb-1001", shadowOf(disable.operation).savedIntent.getStringExtra(TrackingDisableAlarm.JOB_ID))

        // The alarm's PendingIntent is sent by hand, and idling the main looper lets the receiver
        // run before the checks.
        disable.operation!!.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // Once the deadline passes, the job's stored notification is gone and notification 1093 is
        // cleared from the tray.
        assertNull(NotificationDao.findByJobId("jb-1001"))
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1093))
        // The service is started again with request_stop_param set to true, which asks it to stop.
        assertTrue(shadowOf(app).nextStartedService.getBooleanExtra("request_stop_param", false))
        // The five-minute position alarm is in place after tracking ends: 5 * 60 * 1000 = 300000
        // ms.
        assertEquals(5 * 60 * 1000L, alarmFor(PositionUpdaterAlarm::class.java).interval)
    }
}
