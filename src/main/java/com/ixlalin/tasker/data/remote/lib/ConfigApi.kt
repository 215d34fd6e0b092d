/*
 * Builds a Retrofit instance whose base URL is the current environment's config URL. Its bodies go
 * through a Gson converter that uses GsonHelper's serializer, so services such as ConfigService
 * can be created from it.
 */
package com.ixlalin.tasker.data.remote.lib

import com.ixlalin.tasker.TaskerApp
import com.ixlalin.tasker.util.helper.GsonHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ConfigApi {

  fun build(): Retrofit {
    return Retrofit.Builder()
      .baseUrl(TaskerApp.appEnvironment.configUrl)
      .addConverterFactory(buildConverterFactory())
      .build()
  }

  private fun buildConverterFactory(): GsonConverterFactory {
    val gson = GsonHelper().buildSerializer()
    return GsonConverterFactory.create(gson)
  }

}
