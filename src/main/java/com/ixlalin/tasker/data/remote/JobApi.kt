/*
 * Retrofit endpoints for jobs under the relative path taskers/jobs/. Methods that return Call need
 * the caller to run execute or enqueue, while suspend ones return Response<Unit> and leave the
 * status check to the caller.
 */
package com.ixlalin.tasker.data.remote

import com.ixlalin.tasker.data.local.Job
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface JobApi {
    @GET("taskers/jobs/")
    fun all(): Call<List<Job>>

    @PATCH("taskers/jobs/{jobId}/cancel")
    suspend fun cancel(@Path("jobId") jobId: String): Response<Unit>

    @PATCH("taskers/jobs/{jobId}/confirm")
    fun confirm(@Path("jobId") jobId: String): Call<Void>

    /**
     * Hits the same endpoint as rescheduleJob; the caller builds the RequestBody, so its media
     * type and content are decided there.
     */
    @PATCH("taskers/jobs/{jobId}/reschedule_time")
    fun reschedule(@Path("jobId") jobId: String,
                   @Body jobDate: RequestBody): Call<Void>

    @PATCH("taskers/jobs/{jobId}/reschedule_time")
    suspend fun rescheduleJob(@Path("jobId") jobId: String, @Body jobDate: RequestBody): Response<Unit>

    /**
     * assign is a POST rather than a PATCH, again with a body the caller constructs.
     */
    @POST("taskers/jobs/{jobId}/assign")
    fun assign(@Path("jobId") jobId: String, @Body body: RequestBody): Call<Void>
}
