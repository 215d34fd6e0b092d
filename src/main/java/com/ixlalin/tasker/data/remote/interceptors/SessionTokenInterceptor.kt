package com.ixlalin.tasker.data.remote.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session got at login back as the rack.session cookie, as the web pages do.
 */
class SessionTokenInterceptor(private val token: String?) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder()
      .header("Cookie", "rack.session=$token")
      .build()

    return chain.proceed(request)
  }
}
