package com.ixlalin.tasker.data.remote.interceptors

import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs requests that need no session (forget password) with HTTP Basic. The remote-config key
 * key_basic_auth holds the encoded credentials, the part after "Basic ".
 */
class HttpBasicAuthInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request().newBuilder()
      .header("Authorization", "Basic ${RemoteConfigHelper.basicAuthKey}")
      .build()

    return chain.proceed(request)
  }
}
