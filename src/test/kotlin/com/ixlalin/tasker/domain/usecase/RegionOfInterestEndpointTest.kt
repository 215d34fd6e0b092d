/*
 * Sends the region-of-interest update to an in-process BackendServer over plain OkHttp, as a PATCH
 * of the Gson-serialized TaskerRegionOfInterestDTO. The reply is read back through
 * RegionOfInterestResponse.mapFrom. setUp logs in first and keeps the rack.session cookie, which
 * update and me both send, so both act for the same tasker. The tasker's stored region is then
 * read from taskers/me as a TaskerDTO.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.backend.BackendServer
import com.ixlalin.tasker.data.model.RegionOfInterestResponseDTO
import com.ixlalin.tasker.data.model.TaskerRegionOfInterestDTO
import com.ixlalin.tasker.data.remote.lib.CookieParser
import com.ixlalin.tasker.data.remote.model.TaskerDTO
import com.ixlalin.tasker.domain.model.RegionOfInterestFailureMotive
import com.ixlalin.tasker.domain.model.RegionOfInterestResponse
import com.ixlalin.tasker.util.helper.GsonHelper
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The region-of-interest update UpdateTaskerRegionOfInterestUseCase sends, against the backend stand-in,
 * read back as the app reads it.
 */
class RegionOfInterestEndpointTest {
    private lateinit var backend: BackendServer
    private val client = OkHttpClient()
    private val gson = GsonHelper().buildSerializer()
    private lateinit var cookie: String

    @Before
    fun setUp() {
        backend = BackendServer(port = 0).start()
        val login = client.newCall(Request.Builder().url(backend.url + "taskers/login")
            .post(FormBody.Builder().add("cpf", "529.982.247-25").add("password", "senha123").build())
            .header("X-App-Version", "2.66.1").build()).execute()
        cookie = "rack.session=" + CookieParser.parseCookie(login.headers)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * The test fails on any status other than 200, so a refused region must still come back as
     * 200, with the refusal carried in the body.
     */
    private fun update(region: TaskerRegionOfInterestDTO): RegionOfInterestResponse {
        val body = gson.toJson(region).toRequestBody("application/json".toMediaType())
        val reply = client.newCall(Request.Builder().url(backend.url + "taskers/region_of_interest")
            .patch(body).header("Cookie", cookie).build()).execute()
        assertEquals(200, reply.code)
        // body!! relies on the 200 reply having a body, and the same Gson setup parses it as the
        // app would.
        return RegionOfInterestResponse.mapFrom(gson.fromJson(reply.body!!.string(), RegionOfInterestResponseDTO::class.java))
    }

    private fun me(): TaskerDTO = gson.fromJson(
        client.newCall(Request.Builder().url(backend.url + "taskers/me").header("Cookie", cookie).build()).execute().body!!.string(),
        TaskerDTO::class.java
    )

    @Test
    fun aRegionIsStoredOnTheTasker() {
        // The second constructor argument, -46.69, reads back as longitude and the third, -23.56,
        // as latitude.
        val response = update(TaskerRegionOfInterestDTO("Pinheiros", -46.69, -23.56))

        assertEquals(true, response.isSuccess)
        val region = me().regionOfInterest!!
        assertEquals("Pinheiros", region.description)
        assertEquals(-23.56, region.latitude!!, 0.0)
        assertEquals(-46.69, region.longitude!!, 0.0)
    }

    @Test
    fun aRegionWithoutDescriptionIsRefusedWithItsMotive() {
        // Without a description the reply has isSuccess false and motive INVALID_PARAMS, and me()
        // shows that no region was stored.
        val response = update(TaskerRegionOfInterestDTO(null, -46.69, -23.56))

        assertEquals(false, response.isSuccess)
        assertEquals(RegionOfInterestFailureMotive.INVALID_PARAMS, response.failureMotive)
        assertEquals(null, me().regionOfInterest)
    }
}
