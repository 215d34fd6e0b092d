package com.ixlalin.tasker.ui.sendbird

import com.ixlalin.tasker.ui.rowTexts
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import com.sendbird.android.ChatServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * C3: the chat with the client of a job, started as the job screen's drawer starts it (the
 * channel's URL), shows the seeded channel's messages and sends one through the chat.
 */
@RunWith(RobolectricTestRunner::class)
class TaskerUserChatActivityTest {
    @get:Rule
    val seeded = SignedInTasker()

    @Before
    fun setUp() {
        ChatServer.reload()
    }

    @Test
    fun theClientChatShowsTheChannelsMessagesAndSendsOne() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            TaskerUserChatActivity::class.java, TaskerUserChatActivity.createIntent(app, "job_jb-2001")
        ).setup().get()
        val recycler = activity.binding.recyclerView
        waitUntil { recycler.adapter?.itemCount == 3 }
        // Newest first: the list is drawn reversed, from the bottom.
        val rows = rowTexts(recycler)
        assertTrue(rows.toString(), rows[0].contains("Obrigada! Até amanhã.") && rows[0].contains("Carla Mendes"))
        assertTrue(rows.toString(), rows[1].contains("Combinado, chego às 13h."))

        activity.binding.etMessage.setText("Levo os produtos de limpeza.")
        activity.binding.btSend.performClick()

        waitUntil { recycler.adapter?.itemCount == 4 }
        assertTrue(rowTexts(recycler)[0].contains("Levo os produtos de limpeza."))
        assertEquals("Levo os produtos de limpeza.", ChatServer.lastMessage("job_jb-2001")?.message)
        assertEquals("", activity.binding.etMessage.text.toString())
    }
}
