/*
 * Retrofit endpoints for the tasker account and its data, under relative taskers paths. Call-based
 * and suspend forms coexist, and logout and the last-feedbacks list can each be reached both ways.
 * FormUrlEncoded methods send their Field values as a url-encoded body, while Body parameters are
 * serialized by the configured converter. Suspend methods that return a body throw HttpException
 * on a non-2xx status, and Response<Unit> leaves the status check to the caller.
 */
package com.ixlalin.tasker.data.remote

import com.ixlalin.tasker.data.local.Feedback
import com.ixlalin.tasker.data.local.FeedbackDTO
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.data.model.ApiResponseDTO
import com.ixlalin.tasker.data.model.ProcessedFeedbacksDTO
import com.ixlalin.tasker.data.model.RegionOfInterestResponseDTO
import com.ixlalin.tasker.data.model.TaskerCategoriesDTO
import com.ixlalin.tasker.data.model.TaskerRegionOfInterestDTO
import com.ixlalin.tasker.data.remote.model.TaskerDTO
import com.ixlalin.tasker.data.remote.response.BaseResponse
import com.ixlalin.tasker.data.remote.response.RolloutsResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TaskerApi {
    /**
     * cpf is sent as a form field, and the reply is parsed as BaseResponse.
     */
    @FormUrlEncoded
    @POST("taskers/forget-password")
    fun forgetPassword(@Field("cpf") cpf: String): Call<BaseResponse>

    /**
     * Credentials go in the form-encoded POST body, not the URL, and the reply is read as a
     * Tasker.
     */
    @FormUrlEncoded
    @POST("taskers/login")
    fun loginTasker(@Field("cpf") cpf: String,
                    @Field("password") password: String): Call<Tasker>

    @DELETE("taskers/logout")
    suspend fun logout(): Response<Unit>

    @DELETE("taskers/logout")
    fun logoutTasker(): Call<Void>

    @GET("taskers/me")
    fun me(): Call<TaskerDTO>

    /**
     * page is a query parameter, so each call returns one page of feedbacks.
     */
    @GET("taskers/tasker_feedbacks/")
    fun taskerFeedbacks(@Query("page") page: Int): Call<List<TaskerFeedback>>

    /**
     * Shares the taskers/{id} PATCH with updateTaskerToken; here the whole Tasker is the body, and
     * the updated Tasker is returned.
     */
    @PATCH("taskers/{id}")
    suspend fun updateTaskerAvailability(
        @Path("id") id: String,
        @Body tasker: Tasker?
    ): Tasker

    /**
     * Sends only push_token as a form field on the same taskers/{id} endpoint.
     */
    @FormUrlEncoded
    @PATCH("taskers/{id}")
    fun updateTaskerToken(@Path("id") id: String,
                          @Field("push_token") pushToken: String): Call<Tasker>

    @GET("taskers/last_feedbacks")
    fun feedbacks(): Call<List<Feedback>>

    /**
     * id picks which feedback is updated, and the edited TaskerFeedback is both the body and the
     * parsed reply.
     */
    @PATCH("taskers/tasker_feedbacks/{id}")
    fun sendTaskerFeedback(@Path("id") id: String,
                           @Body taskerFeedback: TaskerFeedback): Call<TaskerFeedback>

    @GET("taskers/rollout")
    fun rollouts(): Call<RolloutsResponse>

    /**
     * The suspend form of feedbacks, read as FeedbackDTOs.
     */
    @GET("taskers/last_feedbacks")
    suspend fun lastFeedbacks(): List<FeedbackDTO>

    /**
     * The categories arrive wrapped in the generic ApiResponseDTO.
     */
    @GET("taskers/categories")
    suspend fun categories(): ApiResponseDTO<TaskerCategoriesDTO>

    /**
     * service is a query filter on the processed feedbacks returned.
     */
    @GET("taskers/processed_feedbacks")
    suspend fun processedFeedbacks(@Query("service") service: String): ProcessedFeedbacksDTO

    /**
     * PATCHes the region of interest as a JSON body; no id is in the path.
     */
    @PATCH("taskers/region_of_interest")
    suspend fun updateTaskerRegionOfInterest(@Body regionOfInterest: TaskerRegionOfInterestDTO): RegionOfInterestResponseDTO
}
