/*
 * Retrofit endpoints that PATCH a job's confirmation steps under the relative path
 * taskers/confirmations/{jobId}. Check-in and check-out are suspend functions returning
 * Response<Unit>, so callers inspect the status code instead of catching an exception. The
 * remaining operations return Call<Void>, which does nothing until the caller runs execute or
 * enqueue.
 */
package com.ixlalin.tasker.data.remote

import com.ixlalin.tasker.data.remote.model.GonnaLateRequestDTO
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ConfirmationsApi {

    /**
     * FormUrlEncoded sends holdback and holdback_detail as url-encoded body fields.
     */
    @FormUrlEncoded
    @PATCH("taskers/confirmations/{jobId}/check_in")
    suspend fun checkIn(
        @Path("jobId") jobId: String,
        @Field("holdback") holdback: String,
        @Field("holdback_detail") holdbackDetail: String,
    ): Response<Unit>

    @PATCH("taskers/confirmations/{jobId}/check_out")
    suspend fun checkOut(@Path("jobId") jobId: String): Response<Unit>

    @PATCH("taskers/confirmations/{jobId}/attendance")
    fun confirm(@Path("jobId") jobId: String): Call<Void>

    @PATCH("taskers/confirmations/{jobId}/pre_check_in")
    fun preCheckIn(@Path("jobId") jobId: String): Call<Void>

    /**
     * The caller's GonnaLateRequestDTO becomes the request body through the converter that
     * Retrofit is configured with.
     */
    @PATCH("taskers/confirmations/{jobId}/eta")
    fun late(@Path("jobId") jobId: String, @Body dto: GonnaLateRequestDTO): Call<Void>

}
