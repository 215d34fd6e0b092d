/*
 * Stores pushes directly in NotificationDao, in the shape the messaging service gives them, then
 * runs NotificationProcessor once. Every outcome is checked on Robolectric's shadows: the activity
 * started, the sounds played, and the tray's notifications and channels. The first test mixes an
 * outbound offer, a plain offer, a plain message and an ongoing message, so that several
 * strategies get input. The second test checks that the offers summary is not posted again on the
 * same day. Sounds are counted through ShadowMediaPlayer's media info provider, which sees every
 * data source given to a MediaPlayer.
 */
package com.ixlalin.tasker.system.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.ixlalin.tasker.data.decorator.FcmBundleDecorator
import com.ixlalin.tasker.data.local.criteria.OffersAvailable
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.system.JobQueueWatch
import com.ixlalin.tasker.system.pushIntent
import com.ixlalin.tasker.ui.home.service.OfferLoadService
import com.ixlalin.tasker.ui.job_offer.job.JobActivity
import com.ixlalin.tasker.ui.job_offer.offer.OfferActivity
import com.ixlalin.tasker.ui.payment.PaymentsActivity
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** What ProcessNotificationsJob runs over the stored pushes: NotificationProcessor and its strategies. */
@RunWith(RobolectricTestRunner::class)
class NotificationProcessorTest {
    @get:Rule
    val seeded = SignedInTasker()
    private lateinit var watch: JobQueueWatch
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One entry per data source set on any MediaPlayer, so its size is the number of sounds
     * started.
     */
    private val played = mutableListOf<DataSource>()

    @Before
    fun setUp() {
        watch = JobQueueWatch()
        // The provider records the source and returns a default MediaInfo so that the shadow
        // player can go on.
        ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo() }
    }

    @After
    fun tearDown() {
        watch.stop()
    }

    /** Stores a push as the messaging service does. */
    private fun store(vararg data: Pair<String, String>) =
        NotificationDao.add(FcmBundleDecorator(RemoteMessage(pushIntent(*data).extras!!)).toNotification())

    @Test
    fun anOutboundOfferOpensFullScreenWithSoundAndTheOthersGoToTheTray() {
        // Only this push is marked outbound, so it alone is expected to open a screen and play a
        // sound.
        store("type" to "new_offer", "outbound" to "true", "url" to "ixlalin://offers/of-1001", "offer_id" to "of-1001")
        store("type" to "new_offer", "url" to "ixlalin://offers/of-1003", "offer_id" to "of-1003")
        // The returned rows are kept because their ids are the keys of their tray entries.
        val payment = store("type" to "message", "title" to "Pagamento", "message" to "Seu pagamento saiu", "url" to "ixlalin://payments")
        val ongoing = store("type" to "message", "title" to "Em andamento", "message" to "Serviço em andamento",
            "ongoing" to "true", "url" to "ixlalin://jobs/jb-1001")

        // A single run handles every stored push.
        NotificationProcessor(app).run()

        // The outbound offer, found once the offers are reloaded, opens its screen over everything.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(OfferActivity::class.java.name, started.component?.className)
        assertEquals("of-1001", started.getStringExtra("argument_offer_id"))
        assertTrue(started.getBooleanExtra("outbound", false))
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from the application
        // context rather than from an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        // Exactly one sound was played, for the outbound offer.
        assertEquals(1, played.size)

        // One summary of the available offers, on a channel that sounds (API 26+: the channel decides).
        val tray = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The offers summary is posted under the fixed id 100, not under a stored push's id.
        val summary = tray.getNotification(100)
        // The expected count is read from the local store rather than written into the test; the
        // leading space is part of the expected title.
        val available = OfferDao.query(OffersAvailable()).size
        assertEquals(" $available novas ofertas", summary.extras.getString(Notification.EXTRA_TITLE))
        // From API 26 a notification sounds according to its channel's importance, so the channel
        // named OfferStrategy is checked instead of the notification.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, app.getSystemService(NotificationManager::class.java).getNotificationChannel("OfferStrategy").importance)

        val paymentNote = tray.getNotification(payment.id)
        assertEquals("Seu pagamento saiu", paymentNote.extras.getString(Notification.EXTRA_TEXT))
        // The shadow PendingIntent's saved intents show which screen a tap opens; the payments url
        // leads to PaymentsActivity.
        assertEquals(PaymentsActivity::class.java.name, shadowOf(paymentNote.contentIntent).savedIntents.last().component?.className)
        val ongoingNote = tray.getNotification(ongoing.id)
        // The ongoing flag of the push becomes FLAG_ONGOING_EVENT, which keeps the entry from
        // being swiped away.
        assertTrue(ongoingNote.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(JobActivity::class.java.name, shadowOf(ongoingNote.contentIntent).savedIntents.last().component?.className)

        // Only the two plain messages end up marked processed; the two offer pushes stay
        // unprocessed.
        assertEquals(listOf(payment.id, ongoing.id).sorted(), NotificationDao.all().filter { it.processed }.map { it.id }.sorted())
        // The run also queues TrackingStarterJob, which is awaited because the queue is filled on
        // another thread.
        waitUntil { "TrackingStarterJob" in watch.addedNames() }
    }

    @Test
    fun theOfferSummaryIsPostedOnceADay() {
        // The offers are loaded before the first push, so the summary has offers to count.
        OfferLoadService().load()
        store("type" to "new_offer", "url" to "ixlalin://offers/of-1003")
        NotificationProcessor(app).run()
        val tray = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertNotNull(tray.getNotification(100))

        // The summary is cancelled so that its absence after the second run shows the run did not
        // post it again.
        app.getSystemService(NotificationManager::class.java).cancel(100)
        store("type" to "new_offer", "url" to "ixlalin://offers/of-2001")
        NotificationProcessor(app).run()
        assertEquals(null, tray.getNotification(100))
    }
}
