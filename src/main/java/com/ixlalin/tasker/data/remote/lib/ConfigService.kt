/*
 * Retrofit interface that fetches the remote app configuration JSON, relative to its base URL, as
 * an IxlalinConfig.
 */
package com.ixlalin.tasker.data.remote.lib

import com.ixlalin.tasker.data.local.IxlalinConfig
import retrofit2.Call
import retrofit2.http.GET

interface ConfigService {

  @GET("ixlalin-app-configuration/config.json")
  fun get(): Call<IxlalinConfig>

}
