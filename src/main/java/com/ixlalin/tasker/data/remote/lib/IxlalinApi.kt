/*
 * Creates Retrofit proxies for the given service interface. Each proxy gets a newly built OkHttp
 * client with 60-second timeouts, a fixed interceptor chain and a Gson converter. The client is
 * assembled at create time, so only a session token stored at that moment is attached. A token
 * saved later needs another create call.
 */
package com.ixlalin.tasker.data.remote.lib

import com.google.gson.Gson
import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.data.remote.interceptors.HttpBasicAuthInterceptor
import com.ixlalin.tasker.data.remote.interceptors.MimeTypeInterceptor
import com.ixlalin.tasker.data.remote.interceptors.MobileInformationInterceptor
import com.ixlalin.tasker.data.remote.interceptors.SessionTokenInterceptor
import com.ixlalin.tasker.data.remote.interceptors.UnauthorizedInterceptor
import com.ixlalin.tasker.util.helper.GsonHelper
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class IxlalinApi<T>(val api: Class<T>) {
  private var useHttpBasic: Boolean = false
  private val TIMEOUT = 60L

  fun create(useBaseUrl: Boolean = true): T =
    buildRetrofit(buildClient(), buildConverterFactory(GsonHelper().buildSerializer()), useBaseUrl).create(api)

  fun createWithHttpBasic(): T {
    // The flag is never reset, so every later create() call on this same instance also adds the
    // HTTP basic auth interceptor.
    useHttpBasic = true
    return create()
  }


  private fun buildConverterFactory(gson: Gson): GsonConverterFactory {
    return GsonConverterFactory.create(gson)
  }

  private fun buildClient(): OkHttpClient {
    val clientBuilder = OkHttpClient.Builder()
      .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
      .readTimeout(TIMEOUT, TimeUnit.SECONDS)
      .writeTimeout(TIMEOUT, TimeUnit.SECONDS)


    // Application interceptors run in the order they are added on the way out. This means the
    // first one added receives the response only after all the later ones have handled it.
    clientBuilder.addInterceptor(UnauthorizedInterceptor())
    clientBuilder.addInterceptor(MimeTypeInterceptor())
    clientBuilder.addInterceptor(MobileInformationInterceptor())

    if (useHttpBasic) clientBuilder.addInterceptor(HttpBasicAuthInterceptor())

    // With no stored token, no token interceptor is added at all, and requests go out without a
    // session token.
    if (Session.hasToken()) {
      clientBuilder.addInterceptor(SessionTokenInterceptor(Session.sessionToken()))
    }

    return clientBuilder.build()
  }

  private fun buildRetrofit(client: OkHttpClient, converterFactory: GsonConverterFactory, useBaseUrl: Boolean): Retrofit {
    return Retrofit.Builder().apply {
      client(client)
      // Passing false bases the service on the chat auth endpoint with everything from its last
      // "/" onward removed, instead of the environment's API URL.
      if (useBaseUrl)
        baseUrl(TaskerApp.appEnvironment.apiUrl)
      else
        baseUrl(RemoteConfigHelper.chatAuthEndpoint.substringBeforeLast("/"))
      addConverterFactory(converterFactory)
    }.build()
  }

}
