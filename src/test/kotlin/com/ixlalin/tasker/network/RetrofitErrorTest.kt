/*
 * Checks how RetrofitError turns an HTTP status, or a throwable with no response, into a
 * ResultEvent and a code, and that toPfzError keeps the HTTP status.
 */
package com.ixlalin.tasker.network

import com.ixlalin.tasker.util.event.ResultEvent
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

class RetrofitErrorTest {

    /**
     * An error response with the given status and an empty JSON object as its body.
     */
    private fun answer(code: Int) = RetrofitError(response = Response.error<Any>(code, "{}".toResponseBody()))

    @Test
    fun mapsStatusesToResultEvents() {
        assertEquals(ResultEvent.NOT_FOUND, answer(404).resultCode())
        assertEquals(ResultEvent.WRONG_PASSWORD, answer(401).resultCode())
        assertEquals(ResultEvent.NEED_UPDATE, answer(426).resultCode())
        assertEquals(ResultEvent.FAILED, answer(500).resultCode())
        // Statuses with no mapping of their own, such as 500 and 403, give FAILED.
        assertEquals(ResultEvent.FAILED, answer(403).resultCode())
        assertEquals(404, answer(404).code())
    }

    @Test
    fun aRequestWithoutAnswerIsAConnectionFailureWithCodeZero() {
        assertEquals(ResultEvent.CONNECTION_FAILED, RetrofitError(throwable = SocketTimeoutException()).resultCode())
        assertEquals(ResultEvent.CONNECTION_FAILED, RetrofitError(throwable = IOException()).resultCode())
        // An IOException, including its subclass SocketTimeoutException, gives CONNECTION_FAILED,
        // while an IllegalStateException gives FAILED.
        assertEquals(ResultEvent.FAILED, RetrofitError(throwable = IllegalStateException()).resultCode())
        assertEquals(0, RetrofitError(throwable = IOException()).code())
    }

    @Test
    fun toPfzErrorKeepsTheHttpStatus() {
        val http = HttpException(Response.error<Any>(429, "{}".toResponseBody())).toPfzError()
        assertEquals(429, http.codeHttp)
        // With no HTTP response the status is null and the exception's message is kept.
        assertEquals(PfzError(null, "offline"), IOException("offline").toPfzError())
    }
}
