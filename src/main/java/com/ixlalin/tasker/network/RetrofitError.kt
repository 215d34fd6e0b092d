package com.ixlalin.tasker.network

import com.ixlalin.tasker.util.event.ResultEvent
import retrofit2.Response
import java.io.IOException

/**
 * A failed request: either the server answered with a non-2xx status (response is set) or the
 * request failed before an answer came (throwable is set).
 */
class RetrofitError(
    val response: Response<*>? = null,
    val throwable: Throwable? = null
) {

    /**
     * The HTTP status, or 0 when there was no answer.
     */
    fun code(): Int = response?.code() ?: 0

    /**
     * Maps the failure to a ResultEvent code: no answer because of a connection problem is
     * CONNECTION_FAILED; 404 (no tasker with this CPF) is NOT_FOUND; 401 (the password does not
     * match) is WRONG_PASSWORD; 426 (this app version is no longer accepted) is NEED_UPDATE;
     * anything else is FAILED.
     */
    fun resultCode(): Int {
        if (response == null) {
            return if (throwable is IOException) ResultEvent.CONNECTION_FAILED else ResultEvent.FAILED
        }

        return when (response.code()) {
            HTTP_NOT_FOUND -> ResultEvent.NOT_FOUND
            HTTP_UNAUTHORIZED -> ResultEvent.WRONG_PASSWORD
            HTTP_UPGRADE_REQUIRED -> ResultEvent.NEED_UPDATE
            else -> ResultEvent.FAILED
        }
    }

    companion object {
        const val HTTP_UNAUTHORIZED = 401
        const val HTTP_NOT_FOUND = 404
        const val HTTP_UPGRADE_REQUIRED = 426
    }
}
