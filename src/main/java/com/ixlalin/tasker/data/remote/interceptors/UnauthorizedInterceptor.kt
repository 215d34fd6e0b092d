/*
 * Checks every HTTP response that passes through the client. On a 403 while a tasker is stored, it
 * posts a LogoutRequestEvent on the default EventBus, carrying the message from the server's JSON
 * body.
 */
package com.ixlalin.tasker.data.remote.interceptors

import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.data.remote.response.BaseResponse
import com.ixlalin.tasker.util.event.LogoutRequestEvent
import com.ixlalin.tasker.util.helper.GsonHelper
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus

class UnauthorizedInterceptor: Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalResponse = chain.proceed(chain.request())

    // Only a 403 triggers a logout request, and only while a tasker is stored. The response content is
    // returned unchanged either way.
    if (originalResponse.code == 403) {

      if(Session.hasTasker()){
        val contentType = originalResponse.body?.contentType()
        // Reading the body with string() consumes it. This is why a new body is built from the
        // same text and content type before the response is returned.
        val serialized = originalResponse.body?.string()
        val response = serialized?.let { GsonHelper().buildSerializer().fromJson(serialized, BaseResponse::class.java) }
        // A null body or a null message still posts the event, with an empty message.
        val message = response?.message ?: ""
        EventBus.getDefault().post(LogoutRequestEvent(message))
        if (serialized != null) {
          return originalResponse.newBuilder().body(serialized.toResponseBody(contentType)).build()
        }
      }

    }

    return originalResponse
  }

}
