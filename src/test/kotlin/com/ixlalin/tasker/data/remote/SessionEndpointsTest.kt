package com.ixlalin.tasker.data.remote

import com.ixlalin.tasker.backend.BackendServer
import com.ixlalin.tasker.data.remote.lib.CookieParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The backend stand-in's session endpoints, with the headers the app's interceptors send.
 */
class SessionEndpointsTest {
    private lateinit var backend: BackendServer
    private val client = OkHttpClient()

    @Before
    fun setUp() {
        backend = BackendServer(port = 0).start()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun call(path: String, method: String = "GET", form: Map<String, String>? = null, vararg headers: Pair<String, String>): Response {
        val body = form?.let { FormBody.Builder().apply { it.forEach { (k, v) -> add(k, v) } }.build() }
        val request = Request.Builder().url(backend.url + path).method(method, body)
        headers.forEach { (name, value) -> request.header(name, value) }
        return client.newCall(request.build()).execute()
    }

    private fun login(cpf: String, password: String, version: String = "2.66.1") =
        call("taskers/login", "POST", mapOf("cpf" to cpf, "password" to password), "X-App-Version" to version)

    @Test
    fun loginSetsTheSessionCookieThatMeAndLogoutTake() {
        val login = login("529.982.247-25", "senha123")
        assertEquals(200, login.code)
        assertFalse(login.body!!.string().contains("senha123"))
        val token = CookieParser.parseCookie(login.headers)
        assertTrue(token.isNotEmpty())

        val cookie = "Cookie" to "rack.session=$token"
        assertTrue(call("taskers/me", "GET", null, cookie).body!!.string().contains("\"id\":\"tk-1001\""))
        assertEquals(200, call("taskers/tk-1001", "PATCH", mapOf("push_token" to "tok-9"), cookie).code)
        assertTrue(call("taskers/me", "GET", null, cookie).body!!.string().contains("\"push_token\":\"tok-9\""))
        assertEquals(204, call("taskers/logout", "DELETE", null, cookie).code)
        assertEquals(403, call("taskers/me", "GET", null, cookie).code)
    }

    @Test
    fun loginErrorsUseTheStatusesRetrofitErrorMaps() {
        assertEquals(401, login("529.982.247-25", "errada").code)
        assertEquals(404, login("000.000.001-91", "senha123").code)
        assertEquals(426, login("529.982.247-25", "senha123", version = "1.9.0").code)
        assertEquals(403, call("taskers/me", "GET", null, "Cookie" to "rack.session=unknown").code)
    }

    @Test
    fun forgetPasswordNeedsHttpBasic() {
        assertEquals(401, call("taskers/forget-password", "POST", mapOf("cpf" to "529.982.247-25")).code)
        val answer = call("taskers/forget-password", "POST", mapOf("cpf" to "529.982.247-25"), "Authorization" to "Basic local")
        assertTrue(answer.body!!.string().contains("\"success\":true"))
    }
}
