/*
 * Checks two ways NotificationService puts a message in front of the tasker, and the calls that
 * take notifications away. Modal pushes are stored first and appear as dialogs once a screen is
 * set up. A screen started with OPEN_DIALOG_PARAM shows the message its intent carries. The
 * removal test fills the tray through DefaultStrategy, then removes by job, by offer, by id and
 * all at once, and checks both NotificationDao and the tray. The rule's picasso flag starts
 * Picasso's provider, as on a device.
 */
package com.ixlalin.tasker.system.push

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.ixlalin.tasker.data.decorator.FcmBundleDecorator
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.system.push.strategies.DefaultStrategy
import com.ixlalin.tasker.system.pushIntent
import com.ixlalin.tasker.ui.payment.PaymentsActivity
import com.ixlalin.tasker.ui.SignedInTasker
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
import org.robolectric.shadows.ShadowDialog

/** Modal push messages shown over a screen, and the removal of stored and shown notifications. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    @get:Rule
    val seeded = SignedInTasker(picasso = true)
    private val app = RuntimeEnvironment.getApplication()

    private fun store(vararg data: Pair<String, String>) =
        NotificationDao.add(FcmBundleDecorator(RemoteMessage(pushIntent(*data).extras!!)).toNotification())

    /**
     * Reads the newest dialog, so the text is always that of the dialog on top.
     */
    private fun shownMessage() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun modalMessagesShowOneAfterAnotherOverTheNextScreen() {
        val notice = store("modal" to "true", "title" to "Aviso", "message" to "Atualize seus dados")
        val reschedule = store("modal" to "true", "title" to "Reagendamento", "message" to "Seu serviço mudou de horário",
            "action" to NotificationService.ACTION_JOB_RESCHEDULE, "job_id" to "jb-1001")

        // Setting up a screen is what shows the queued modal messages; PaymentsActivity is just
        // the screen opened.
        Robolectric.buildActivity(PaymentsActivity::class.java).setup()

        // The earlier stored message shows first, and the next one appears only after it is
        // dismissed.
        assertEquals("Atualize seus dados", shownMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dismissal and the next dialog are posted to the main looper, so the looper is idled
        // before the text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Seu serviço mudou de horário", shownMessage())
        // A message without action goes; one with an action stays, read.
        assertNull(NotificationDao.find(notice.id))
        assertTrue(NotificationDao.find(reschedule.id)!!.read)
    }

    @Test
    fun aScreenOpenedWithADialogMessageShowsItOnce() {
        // The message text travels in the intent's message extra, not in the store.
        val intent = Intent(app, PaymentsActivity::class.java)
            .putExtra(NotificationService.OPEN_DIALOG_PARAM, "true").putExtra("message", "Seu cadastro foi aprovado")

        Robolectric.buildActivity(PaymentsActivity::class.java, intent).setup()

        assertEquals("Seu cadastro foi aprovado", shownMessage())
        // A message shown this way leaves nothing stored.
        assertEquals(emptyList<Any>(), NotificationDao.all())
    }

    @Test
    fun removalRequestsClearTheStoredAndShownNotificationsOfAJobAnOfferOrAll() {
        val job = store("type" to "message", "message" to "Serviço amanhã", "job_id" to "jb-1001", "url" to "ixlalin://jobs/jb-1001")
        val offer = store("type" to "message", "message" to "Oferta nova", "offer_id" to "of-1001", "url" to "ixlalin://offers/of-1001")
        val other = store("type" to "message", "message" to "Pagamento", "url" to "ixlalin://payments")
        // DefaultStrategy posts each stored message under its stored id, which the tray lookups
        // below rely on.
        DefaultStrategy(app).run()
        val tray = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(3, tray.allNotifications.size)

        // Each request removes the stored rows and tray entries that carry the given job or offer
        // id. The payment message has neither id, so it stays.
        NotificationService.requestRemoveJob("jb-1001", NotificationService.ACTION_JOB_RESCHEDULE)
        NotificationService.requestRemoveOffer("of-1001", NotificationService.ACTION_OFFER_PREFERENTIAL)
        assertEquals(listOf(other.id), NotificationDao.all().map { it.id })
        assertNull(tray.getNotification(job.id))
        assertNull(tray.getNotification(offer.id))

        // Removes a single notification by its stored id.
        NotificationService.requestRemoval(other.id)
        assertEquals(emptyList<Any>(), NotificationDao.all())
        DefaultStrategy(app).run()
        // The tray holds at least this new message when requestClearAll is called, so an empty
        // tray afterwards shows that shown notifications are cleared too.
        store("type" to "message", "message" to "Outro aviso")
        DefaultStrategy(app).run()
        NotificationService.requestClearAll()
        assertEquals(0, tray.allNotifications.size)
    }
}
