/*
 * Drives a new push token through the whole registration path. The chat client is connected and
 * Firebase is signed in first. The token then goes to NotificationMessagingService as a NEW_TOKEN
 * intent, and the service that this starts is run by hand. The test then waits for the token to
 * reach four places: the tasker in Session, the chat server's token set, the tasker's Firestore
 * document and the backend's record. The SignedInTasker rule supplies the signed-in tasker tk-1001
 * and the backend.
 */
package com.ixlalin.tasker.system.push

import android.content.Intent
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.ktx.Firebase
import com.ixlalin.tasker.data.firestore.FirestoreAuth
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.system.JobQueueWatch
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import com.ixlalin.tasker.util.sendbird.SendBirdManagerInterface
import com.sendbird.android.ChatServer
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A new FCM token, handed to the messaging service, registered through FcmRegisterService. */
@RunWith(RobolectricTestRunner::class)
class FcmRegisterServiceTest {
    @get:Rule
    val seeded = SignedInTasker()
    private lateinit var watch: JobQueueWatch
    /**
     * Robolectric's application, whose shadow keeps the list of services the code started.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        watch = JobQueueWatch()
    }

    @After
    fun tearDown() {
        watch.stop()
    }

    @Test
    fun aNewTokenGoesToTheChatFirestoreTheStoredTaskerAndTheServer() {
        // The chat connection and the Firebase user must both exist before the token arrives,
        // because the token is later read back from the chat server and from Firestore; waitUntil
        // pumps the main looper while each connects.
        KoinJavaComponent.get<SendBirdManagerInterface>(SendBirdManagerInterface::class.java).initializeSendbird(null)
        waitUntil { SendbirdChat.getConnectionState() == ConnectionState.OPEN }
        FirestoreAuth.authenticate(false)
        waitUntil { Firebase.auth.currentUser != null }
        // The test keeps the token Firebase issues here, so every later check compares against
        // this same value.
        val token = FirebaseInstanceId.getInstance().getToken()

        // This is the intent the platform uses to deliver a new token; the messaging service is
        // expected to start FcmRegisterService with it, which the next assertion checks.
        Robolectric.setupService(NotificationMessagingService::class.java)
            .handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
        // nextStartedService takes the earliest started service off the shadow's list, so the
        // assertion fails if another service was started first.
        val register = shadowOf(app).nextStartedService
        assertEquals(FcmRegisterService::class.java.name, register.component?.className)
        // Robolectric does not run a service started through startService, so the captured intent
        // is built into FcmRegisterService and onStartCommand is called with flags 0 and start id
        // 1.
        Robolectric.buildService(FcmRegisterService::class.java, register).create().startCommand(0, 1)

        waitUntil { Session.currentTasker()?.pushToken == token }
        // The chat user id is "tasker:" followed by the tasker id, and setOf(token) means this
        // token must be the tasker's only one.
        assertEquals(setOf(token), ChatServer.pushTokensOf("tasker:tk-1001"))
        var document: DocumentSnapshot? = null
        // The success listener fills document on the main looper, which waitUntil keeps running.
        FirebaseFirestore.getInstance().collection("taskers").document("tk-1001").get().addOnSuccessListener { document = it }
        waitUntil { document != null }
        assertEquals(token, document!!.get("notifyToken"))
        // The backend stores the token under push_token and Firestore under notifyToken. This wait
        // is the last assertion, because waitUntil asserts its condition once its 15-second bound
        // runs out.
        waitUntil { seeded.backend.state.find("taskers", "tk-1001")!!["push_token"] == token }
    }
}
