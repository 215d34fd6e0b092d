/*
 * Checks two OkHttp interceptors. SessionTokenInterceptor puts the token in a Cookie header, and
 * UnauthorizedInterceptor posts a LogoutRequestEvent on a 403 only when a tasker is stored. A
 * final interceptor answers each request with a canned JSON body and records what reached it, and
 * the test subscribes to the default EventBus to catch the event.
 */
package com.ixlalin.tasker.data.remote

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.emptyLocalStore
import com.ixlalin.tasker.data.local.daos.TaskerDaoImpl
import com.ixlalin.tasker.data.remote.interceptors.SessionTokenInterceptor
import com.ixlalin.tasker.data.remote.interceptors.UnauthorizedInterceptor
import com.ixlalin.tasker.util.event.LogoutRequestEvent
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {
    /**
     * The request as it reached the last interceptor, after the interceptors under test changed
     * it.
     */
    private var sent: Request? = null
    /**
     * The last logout event received; null means none was posted.
     */
    private var event: LogoutRequestEvent? = null

    /** Answers every request itself with the given status, keeping the request it got. */
    private fun client(status: Int, vararg interceptors: Interceptor) = OkHttpClient.Builder().apply {
        interceptors.forEach { addInterceptor(it) }
        // Added after the interceptors under test so it sees their output. It never calls proceed,
        // so no connection is made.
        addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("")
                .body("""{"success":false,"message":"Sessão expirada"}""".toResponseBody("application/json".toMediaType()))
                .build()
        }
    }.build()

    /**
     * The url is only needed to build the request; the canned answer ignores it.
     */
    private fun get(client: OkHttpClient) = client.newCall(Request.Builder().url("http://127.0.0.1/taskers/me").build()).execute()

    @Subscribe
    fun onEvent(event: LogoutRequestEvent) {
        this.event = event
    }

    @Before
    fun setUp() {
        emptyLocalStore()
        // Registered per test and unregistered after, so a later test's events can't reach this
        // instance.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun sessionTokenGoesAsTheRackSessionCookie() {
        get(client(200, SessionTokenInterceptor("abc123")))
        assertEquals("rack.session=abc123", sent?.header("Cookie"))
    }

    @Test
    fun a403WithAStoredTaskerAsksForLogout() {
        // The interceptor acts on a 403 only with a stored tasker. The event carries the message
        // field of the response body.
        TaskerDaoImpl().add(Tasker().apply { id = "tk-1001"; sessionToken = "token" })
        val response = get(client(403, UnauthorizedInterceptor()))
        assertEquals(403, response.code)
        assertEquals("Sessão expirada", event?.message)
        // The caller still reads the refusal's body, which the interceptor has read too.
        assertEquals("""{"success":false,"message":"Sessão expirada"}""", response.body!!.string())
    }

    @Test
    fun a403WithoutTaskerOrAnotherStatusDoesNot() {
        get(client(403, UnauthorizedInterceptor()))
        assertNull(event)
        TaskerDaoImpl().add(Tasker().apply { id = "tk-1001"; sessionToken = "token" })
        get(client(401, UnauthorizedInterceptor()))
        assertNull(event)
    }
}
