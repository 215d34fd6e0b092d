/*
 * Runs AcceptOffer and RejectOffer through AppOffersRepository, AppOfferService and a Retrofit
 * OfferApi against an in-process BackendServer, then checks both the server's state and the local
 * store. Setup seeds one scheduled job and one pending offer for it on the server. It then logs in
 * over plain OkHttp and builds an API client whose interceptor adds the session cookie to every
 * call. The same offer id is stored locally so each test can see whether its use case keeps or
 * removes it. ReloadEvents is registered before a use case runs and unregistered after, and counts
 * the reload posts.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.backend.BackendServer
import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.local.emptyLocalStore
import com.ixlalin.tasker.data.remote.OfferApi
import com.ixlalin.tasker.data.remote.lib.CookieParser
import com.ixlalin.tasker.data.remote.service.AppOfferService
import com.ixlalin.tasker.data.repository.AppOffersRepository
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.helper.GsonHelper
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Accept and reject through the app's repository, service and API against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OfferAcceptAgainstBackendTest {
    private lateinit var backend: BackendServer
    private lateinit var repository: AppOffersRepository
    private val events = ReloadEvents()

    @Before
    fun setUp() {
        emptyLocalStore()
        // Every URL below is built from backend.url rather than a fixed address, so the tests
        // follow whatever port the started server reports.
        backend = BackendServer(port = 0).start()
        backend.state.list("jobs").add(mutableMapOf("id" to "job-7", "service" to "cleaning", "state" to "scheduled"))
        backend.state.list("offers").add(mutableMapOf(
            "id" to "of-7", "job_id" to "job-7", "tasker_id" to "tk-1001", "type" to "single", "state" to "pending", "available" to true
        ))
        val login = OkHttpClient().newCall(Request.Builder().url(backend.url + "taskers/login")
            .post(FormBody.Builder().add("cpf", "529.982.247-25").add("password", "senha123").build())
            .header("X-App-Version", "2.66.1").build()).execute()
        // The interceptor below sends this header on each API call, so both use cases act as the
        // tasker who just logged in.
        val cookie = "rack.session=" + CookieParser.parseCookie(login.headers)
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Cookie", cookie).build()) }.build()
        // The converter uses the app's own Gson setup from GsonHelper, so replies are parsed as
        // the app parses them.
        val api = Retrofit.Builder().baseUrl(backend.url).client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonHelper().buildSerializer())).build()
            .create(OfferApi::class.java)
        repository = AppOffersRepository(AppOfferService(api))
        // This local copy shares its id with the server offer, so accept removing it and reject
        // keeping it can both be observed.
        OfferDao.add(Offer().apply { id = "of-7"; type = "single"; state = "pending"; available = true })
        events.register()
    }

    @After
    fun tearDown() {
        events.unregister()
        backend.stop()
    }

    @Test
    fun acceptGivesTheJobToTheTaskerAndDropsTheStoredOffer() = runBlocking {
        val result = AcceptOffer(repository).invoke("of-7")

        assertTrue((result as PfzNetworkResult.Success).value.isSuccessful)
        // Acceptance shows on the job rather than the offer: its tasker_id becomes tk-1001, the
        // tasker_id the seeded offer carries.
        assertEquals("tk-1001", backend.state.find("jobs", "job-7")!!["tasker_id"])
        assertNull(OfferDao.find("of-7"))
        assertEquals(1, events.count)
    }

    @Test
    fun rejectClosesTheOfferOnTheServerAndKeepsTheStoredOne() = runBlocking {
        val result = RejectOffer(repository).invoke("of-7")

        assertEquals("of-7", (result as PfzNetworkResult.Success).value?.id)
        assertEquals("rejected", backend.state.find("offers", "of-7")!!["state"])
        // A reject leaves the job unassigned, so its tasker_id is still null on the server.
        assertEquals(null, backend.state.find("jobs", "job-7")!!["tasker_id"])
        assertEquals(1, events.count)
    }
}
