package com.ixlalin.tasker.network

import retrofit2.Response

/**
 * Receives the outcome of a request started with ApiManager.startRequest(call, callback), on the
 * main thread: success with the parsed body (null for an empty body) and the raw response, or
 * failure with a RetrofitError. showFailedMessage shows a message built from a string resource and
 * a status code.
 */
abstract class CallbackApi<T> {

    abstract fun success(result: T?, response: Response<*>)

    abstract fun failure(error: RetrofitError)

    abstract fun showFailedMessage(resId: Int, codeStatus: String)
}
