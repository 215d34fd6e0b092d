package com.ixlalin.tasker.network

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellationException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs requests in the two forms the app uses: a Retrofit Call enqueued with a CallbackApi, or a
 * suspend block whose outcome comes back as a PfzNetworkResult.
 */
class ApiManager {
    private val calls = mutableListOf<Call<*>>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Enqueues the call. A 2xx answer goes to success, any other answer or a failed request to
     * failure, both on the main thread (Retrofit's own delivery thread differs between a device and
     * a plain JVM). A cancelled call reports nothing.
     */
    fun <T> startRequest(api: Call<T>, callback: CallbackApi<T>) {
        synchronized(calls) { calls.add(api) }

        api.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                synchronized(calls) { calls.remove(call) }
                mainHandler.post {
                    if (response.isSuccessful) {
                        callback.success(response.body(), response)
                    } else {
                        callback.failure(RetrofitError(response = response))
                    }
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                synchronized(calls) { calls.remove(call) }
                if (!call.isCanceled) {
                    mainHandler.post { callback.failure(RetrofitError(throwable = t)) }
                }
            }
        })
    }

    /**
     * Runs the block. Its value is a Success; any exception it throws (HttpException, IOException,
     * a parse error) is a Failure carrying the matching PfzError. A Response<...> value is a
     * Success even for a non-2xx status: the caller checks isSuccessful.
     */
    suspend fun <T> startRequest(block: suspend () -> T): PfzNetworkResult<T, PfzError> {
        return try {
            PfzNetworkResult.Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PfzNetworkResult.Failure(e.toPfzError())
        }
    }

    /**
     * Cancels every call started here that has not answered yet.
     */
    fun cancelAllRequests() {
        synchronized(calls) {
            calls.forEach { it.cancel() }
            calls.clear()
        }
    }
}
