package com.ixlalin.tasker.network

import retrofit2.HttpException

/**
 * codeHttp is the HTTP status when the server answered, and null when the request never got an
 * answer (no connection, timeout, a body that could not be read).
 */
data class PfzError(
    val codeHttp: Int? = null,
    val message: String = ""
)

/**
 * An HttpException (a non-2xx answer to a suspend call with a plain body type) keeps its status
 * code and status message; any other error keeps only its message.
 */
fun Throwable.toPfzError(): PfzError = when (this) {
    is HttpException -> PfzError(code(), message())
    else -> PfzError(message = message ?: "")
}
