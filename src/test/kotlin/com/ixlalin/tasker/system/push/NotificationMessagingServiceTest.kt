/*
 * Feeds push intents straight into NotificationMessagingService.handleIntent, in the way Play
 * services delivers them. It then checks what each push leaves behind: a NotificationDao row, jobs
 * added to the job queue and data reloaded from the seeded backend. The first test follows an
 * offer push with reload and priority flags. The second follows chat pushes, whose payload is a
 * JSON object under the sendbird key, through the sender filter and the message formatting. A
 * JobQueueWatch records the names of the queued jobs between setUp and tearDown.
 */
package com.ixlalin.tasker.system.push

import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.local.daos.NotificationDao
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.system.JobQueueWatch
import com.ixlalin.tasker.system.pushIntent
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A push as Play services hands it to the app's messaging service, for the signed-in tasker. */
@RunWith(RobolectricTestRunner::class)
class NotificationMessagingServiceTest {
    @get:Rule
    val seeded = SignedInTasker()
    private lateinit var watch: JobQueueWatch

    @Before
    fun setUp() {
        watch = JobQueueWatch()
    }

    @After
    fun tearDown() {
        watch.stop()
    }

    @Test
    fun aPushIsStoredReloadsJobsAndOffersAndQueuesItsProcessing() {
        val service = Robolectric.setupService(NotificationMessagingService::class.java)
        // The job is absent locally before the push, so finding it later shows the reload fetched
        // it from the backend.
        assertNull(JobDao.find("jb-1001"))

        service.handleIntent(pushIntent(
            "title" to "Nova oferta", "message" to "Uma oferta para amanhã", "type" to "new_offer",
            "url" to "ixlalin://offers/of-1001", "offer_id" to "of-1001", "reload" to "true", "priority" to "1"
        ))

        // single() also asserts that the push produced exactly one stored row.
        val stored = NotificationDao.all().single()
        assertEquals(listOf("Nova oferta", "Uma oferta para amanhã", "new_offer", "ixlalin://offers/of-1001", "of-1001"),
            listOf(stored.title, stored.message, stored.type, stored.url, stored.offerId))
        // Storing a push does not process it; processing is left to the ProcessNotificationsJob
        // awaited below.
        assertFalse(stored.processed)
        // With reload set to "true", both load jobs are queued. The job and the offer then appear
        // locally once their backend calls return on other threads.
        waitUntil {
            watch.addedNames().containsAll(listOf("JobLoadJob", "OffersLoadJob")) &&
                JobDao.find("jb-1001") != null && OfferDao.find("of-1001") != null
        }
        // The processing job is awaited separately, because it can be added after the load jobs.
        waitUntil { "ProcessNotificationsJob" in watch.addedNames() }
    }

    @Test
    fun aChatPushIsStoredUnderItsChannelUnlessTheTaskerSentIt() {
        val service = Robolectric.setupService(NotificationMessagingService::class.java)
        // Builds a chat push in which only the sender id changes.
        fun chat(senderId: String) = pushIntent("message" to "Nova mensagem", "sendbird" to
            """{"message":"Chego às 9h?","channel":{"name":"Ana Lima","channel_url":"job_jb-1001"},"sender":{"name":"Ana","id":"$senderId"}}""")

        // This sender id is the signed-in tasker's own chat id, so the push is the tasker's own
        // message and nothing is stored.
        service.handleIntent(chat("tasker:tk-1001"))
        assertEquals(emptyList<Any>(), NotificationDao.all())

        service.handleIntent(chat("client:cl-77"))
        val stored = NotificationDao.all().single()
        // The title comes from the channel name. The message is the sender's name, a colon and the
        // text. The url is the fixed one for chat groups, and the channel url is kept in
        // senbirdGroupUrl.
        assertEquals(listOf("Ana Lima", "Ana: Chego às 9h?", "ixlalin://sendbird-group", "job_jb-1001"),
            listOf(stored.title, stored.message, stored.url, stored.senbirdGroupUrl))

        // An admin message has no sender: its text alone is stored.
        service.handleIntent(pushIntent("message" to "Nova mensagem", "sendbird" to
            """{"message":"Canal encerrado","channel":{"name":"Bruno Costa","channel_url":"job_jb-1002"}}"""))
        // Two rows exist by now, so the admin message's row is picked by its channel url.
        assertEquals("Canal encerrado", NotificationDao.all().single { it.senbirdGroupUrl == "job_jb-1002" }.message)
    }
}
