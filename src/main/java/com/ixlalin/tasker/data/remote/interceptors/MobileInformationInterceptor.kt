package com.ixlalin.tasker.data.remote.interceptors

import com.ixlalin.tasker.util.helper.DeviceHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server which app version and which device sends the request, with the same headers
 * the web pages get.
 */
class MobileInformationInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder()
      .header("X-App-Version", APP_VERSION)
      .header("X-Device-Uuid", DeviceHelper().uuid())
      .build()

    return chain.proceed(request)
  }

  companion object {
    const val APP_VERSION = "2.66.1"
  }
}
