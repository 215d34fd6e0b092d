/*
 * Opens ChatActivity with no sign-in and no running backend. The seed's first tasker is copied
 * into an empty local store with a fixed session token, and the screen is built from that. The
 * test checks that the chat window is visible and shows that tasker's name and group, and that
 * going back finishes the activity.
 */
package com.ixlalin.tasker.ui.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixlalin.tasker.backend.BackendState
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import com.ixlalin.tasker.data.local.emptyLocalStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * M8: the support chat, opened as the menu opens it, shows the LiveChat window for the seed's tasker.
 */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    @Test
    fun supportChatOpensTheWindowWithTheTaskerAndGroup() {
        // The store is emptied first so that the added tasker is the only one the screen can find.
        emptyLocalStore()
        val seed = BackendState.load().list("taskers").first()
        TaskerDaoImpl().add(Tasker().apply {
            id = seed["id"].toString()
            name = seed["name"].toString()
            groupId = seed["group_id"].toString()
            sessionToken = "token"
        })

        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java))
            .setup().get()
        // Idling runs the work the screen posted while filling its window.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.chatWindow.visibility)
        val texts = texts(activity.chatWindow).joinToString("\n")
        // The expected texts are the seed's own name and group id; the group must appear with a
        // leading #.
        assertTrue(texts, texts.contains("Maria Aparecida Souza") && texts.contains("#grp-sp-1"))

        // Back hides the window, which closes the screen.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * Collects the text of every TextView under the view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
