/*
 * Retrofit interface that fetches a ChatAuthResponse from a path the caller supplies, sending the
 * user id as the user_id query parameter.
 */
package com.ixlalin.tasker.data.remote

import com.ixlalin.tasker.data.local.ChatAuthResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthApi {
    @GET("{baseUrl}")
    suspend fun getAuth(@Path("baseUrl") baseUrl : String, @Query("user_id") userId : String): ChatAuthResponse
}
