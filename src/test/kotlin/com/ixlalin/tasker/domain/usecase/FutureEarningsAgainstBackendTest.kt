/*
 * Runs the future-earnings use cases over real HTTP to a local BackendServer, with the API built
 * as the app builds it. That means Retrofit with the app's Gson serializer, AppPaymentService over
 * it, and AppPaymentsRepository with an entry DAO. setUp seeds one payout week with two jobs, each
 * test builds a repository signed in or not, and tearDown stops the server.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.backend.BackendServer
import com.ixlalin.tasker.data.local.daos.EntryDaoImpl
import com.ixlalin.tasker.data.remote.EntryApi
import com.ixlalin.tasker.data.remote.lib.CookieParser
import com.ixlalin.tasker.data.remote.service.AppPaymentService
import com.ixlalin.tasker.data.repository.AppPaymentsRepository
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.helper.GsonHelper
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The future-earnings use cases through the app's repository, service and API against the backend
 * stand-in: the weeks as the server sums them, and its refusals as failures with their status.
 */
class FutureEarningsAgainstBackendTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; every request then goes through backend.url.
        backend = BackendServer(port = 0).start()
        // Clearing first leaves only the single seeded week, whatever the server started with.
        backend.state.list("future_payments").clear()
        // Payouts of 120.0 and 80.5 give the 200.5 total expected below.
        backend.state.list("future_payments").add(mutableMapOf(
            "tasker_id" to "tk-1001", "payout_date" to "2026-12-21",
            "jobs" to listOf(mapOf("id" to "job-1", "payout" to 120.0), mapOf("id" to "job-2", "payout" to 80.5))
        ))
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * With loggedIn, logs in first and sends the returned session on every request as a
     * rack.session cookie. Without it no Cookie header is sent, and the server answers 403.
     */
    private fun repository(loggedIn: Boolean): AppPaymentsRepository {
        val builder = OkHttpClient.Builder()
        if (loggedIn) {
            val login = OkHttpClient().newCall(Request.Builder().url(backend.url + "taskers/login")
                .post(FormBody.Builder().add("cpf", "529.982.247-25").add("password", "senha123").build())
                .header("X-App-Version", "2.66.1").build()).execute()
            // parseCookie returns only the value, so the cookie name is put back in front.
            val cookie = "rack.session=" + CookieParser.parseCookie(login.headers)
            builder.addInterceptor { it.proceed(it.request().newBuilder().header("Cookie", cookie).build()) }
        }
        val api = Retrofit.Builder().baseUrl(backend.url).client(builder.build())
            .addConverterFactory(GsonConverterFactory.create(GsonHelper().buildSerializer())).build()
            .create(EntryApi::class.java)
        return AppPaymentsRepository(EntryDaoImpl(), AppPaymentService(api))
    }

    @Test
    fun futureEarningsHoldTheWeeksTheServerSums() = runBlocking {
        // The cast fails the test if the use case answered Failure.
        val data = (GetFutureEarnings(repository(loggedIn = true)).invoke() as PfzNetworkResult.Success).value.data

        assertEquals(200.5, data.totalPayout, 0.0)
        assertEquals(listOf("2026-12-21"), data.futurePayments.map { it.payoutDate })
        // The one week counts both seeded jobs.
        assertEquals(2, data.futurePayments.single().jobCount)
    }

    @Test
    fun refusalsBecomeFailuresWithTheirStatus() = runBlocking {
        // A week with no entry on the server comes back as 404.
        val unknownWeek = GetFutureEarningsDetails(repository(loggedIn = true)).invoke("2027-01-04")
        assertEquals(404, (unknownWeek as PfzNetworkResult.Failure).value.codeHttp)

        val noSession = GetFutureEarnings(repository(loggedIn = false)).invoke()
        assertEquals(403, (noSession as PfzNetworkResult.Failure).value.codeHttp)
    }
}
