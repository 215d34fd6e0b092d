/*
 * Tests session handling beyond password login: resuming from a stored token, the
 * forgotten-password flow, logout from the profile, and a session the server no longer accepts.
 * setUp starts the seeded backend and registers Picasso's content provider for the screens opened.
 * Each test arranges Session, chat or backend state directly, opens an activity through
 * Robolectric, and waits on a started activity, a dialog or a Session change. The assertions then
 * read the backend's state, and the logout test also reads the chat server's push tokens.
 */
package com.ixlalin.tasker.ui.login

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixlalin.tasker.R
import com.ixlalin.tasker.backend.BackendServer
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import com.ixlalin.tasker.data.local.emptyLocalStore
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.lib.CookieParser
import com.ixlalin.tasker.data.remote.lib.IxlalinApi
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.data.model.ProfileItemType
import com.ixlalin.tasker.ui.home.HomeActivity
import com.ixlalin.tasker.ui.profile.ProfileItemsAdapter
import com.ixlalin.tasker.ui.profile.TaskerProfileActivity
import com.ixlalin.tasker.ui.openHome
import com.ixlalin.tasker.ui.signInSeededTasker
import com.ixlalin.tasker.ui.startSeededBackend
import com.ixlalin.tasker.ui.waitUntil
import com.ixlalin.tasker.ui.waitUntilStarted
import com.ixlalin.tasker.util.sendbird.SendBirdManagerInterface
import com.sendbird.android.ChatServer
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The session jobs beyond the password login: token login, forgotten password, logout. */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = startSeededBackend()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun latestDialogMessage(): String =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun aStoredTokenWithoutTaskerLogsInThroughMeAndAnExpiredOneShowsTheForm() {
        // A real login request yields the session cookie. CookieParser pulls out the token, which
        // is saved alone, with no tasker stored.
        val login = IxlalinApi(TaskerApi::class.java).create(true).loginTasker("529.982.247-25", "senha123").execute()
        val token = CookieParser.parseCookie(login.headers())!!
        Session.saveToken(token)

        // Holding only a token, LoginActivity fetches the tasker for it and then opens home.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("tk-1001", Session.currentTasker()?.id)
        // The stored tasker carries the same token that was saved.
        assertEquals(token, Session.currentTasker()?.sessionToken)

        // Second case: an empty store and a token the server does not know.
        emptyLocalStore()
        Session.saveToken("expired")
        val expired = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The test treats a listener on the sign-in button as the sign that the form is ready. At
        // that point no activity has been started and no tasker is stored.
        waitUntil { expired.signInButton.hasOnClickListeners() }
        assertNull(shadowOf(expired).nextStartedActivity)
        assertFalse(Session.hasTasker())
    }

    @Test
    fun forgotPasswordShowsTheServersMessageAndClosesOnOk() {
        val activity = Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get()
        activity.cpfView.setText("390.533.447-05")
        activity.sendButton.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // An unknown CPF gets the server's message shown verbatim in the dialog.
        assertEquals("CPF não encontrado.", latestDialogMessage())
        ShadowDialog.getLatestDialog().dismiss()

        activity.cpfView.setText("529.982.247-25")
        activity.sendButton.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(latestDialogMessage().startsWith("Enviamos as instruções para trocar a senha para o seu e-mail.\n"))
        // Exactly one reset record exists, and it is for the known tasker.
        assertEquals("tk-1001", backend.state.list("password_resets").single()["tasker_id"])

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the success dialog closes the screen.
        waitUntil { activity.isFinishing }
    }

    @Test
    fun logoutFromTheProfileEndsTheSessionAndOpensLogin() {
        signInSeededTasker()
        val token = Session.sessionToken()
        // These steps connect the chat client, register a push token, store that token on the
        // tasker and wait until the chat server holds it, so that logout can be seen removing it.
        ChatServer.reload()
        KoinJavaComponent.get<SendBirdManagerInterface>(SendBirdManagerInterface::class.java).initializeSendbird(null)
        waitUntil { SendbirdChat.getConnectionState() == ConnectionState.OPEN }
        SendbirdChat.registerPushToken("push-1", true) { _, _ -> }
        TaskerDaoImpl().update(Session.currentTasker()!!.apply { pushToken = "push-1" })
        waitUntil { ChatServer.pushTokensOf("tasker:tk-1001").isNotEmpty() }
        val activity = Robolectric.buildActivity(TaskerProfileActivity::class.java).setup().get()
        waitUntil { activity.binding.recyclerView.adapter != null }
        val recycler = activity.binding.recyclerView
        val adapter = recycler.adapter as ProfileItemsAdapter
        // The logout row's view holder is created and bound directly, so its click does not depend
        // on the recycler laying out that row.
        val holder = adapter.createViewHolder(recycler, 0)
        adapter.bindViewHolder(holder, adapter.items.indexOfFirst { it.type == ProfileItemType.LOGOUT })
        holder.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The old token must be gone from the server's sessions, not only from the device.
        assertFalse(backend.state.sessions.containsKey(token))
        assertFalse(Session.hasTasker())
        assertFalse(Session.hasToken())
        // The chat server no longer sends this device the tasker's pushes.
        waitUntil { ChatServer.pushTokensOf("tasker:tk-1001").isEmpty() }
    }

    @Test
    fun aSessionTheServerRefusesLogsOutFromHome() {
        signInSeededTasker()
        // Clearing every server session makes home's requests with the stored token fail.
        backend.state.sessions.clear()

        val activity = openHome().get()

        waitUntilStarted(activity, LoginActivity::class.java)
        assertFalse(Session.hasTasker())
        // The toast shows the server's SESSION_EXPIRED text.
        assertEquals(BackendServer.SESSION_EXPIRED, ShadowToast.getTextOfLatestToast())
        assertFalse(Session.hasToken())
        // The forced logout also clears the locally stored jobs.
        assertTrue(JobDao.all().isEmpty())
    }
}
