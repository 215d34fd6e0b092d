package com.ixlalin.tasker.data.remote.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the server for JSON answers, the only kind the Gson converter reads.
 */
class MimeTypeInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder()
      .header("Accept", "application/json")
      .build()

    return chain.proceed(request)
  }
}
