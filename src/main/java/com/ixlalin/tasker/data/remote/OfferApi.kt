/*
 * Retrofit endpoints for listing, fetching, accepting, rejecting and matching offers, and for
 * opening a chat about an offer. Several operations come in two forms on the same path: a Call the
 * caller must execute or enqueue, and a suspend function. Suspend methods that return a body throw
 * HttpException on a non-2xx status, while those returning Response<Unit> hand the status to the
 * caller. One lookup instead returns an rx.Observable.
 */
package com.ixlalin.tasker.data.remote

import com.ixlalin.tasker.data.local.Offer
import com.ixlalin.tasker.data.model.CreateOfferChatResponseDTO
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface OfferApi {
    /**
     * The X-API-Version 2 header is also on getAllOffers, so both listings ask for the same
     * response version.
     */
    @Headers("X-API-Version: 2")
    @GET("taskers/offers/")
    fun all(): Call<List<Offer>>

    /**
     * id fills the path segment while job_id travels in the query string.
     */
    @GET("taskers/offers/{id}")
    fun getByJob(@Path("id") id: String,
                 @Query("job_id") jobId: String): Call<Offer>

    @Headers("X-API-Version: 2")
    @GET("taskers/offers/")
    suspend fun getAllOffers(): List<Offer>

    @GET("taskers/offers/available/")
    fun availableOffers(): Call<List<Offer>>

    /**
     * Same path as availableOffers, narrowed by a job_id query parameter.
     */
    @GET("taskers/offers/available/")
    fun availableOffersForJob(@Query("job_id") jobId: String): Call<List<Offer>>

    /**
     * Same available-offers path, here filtered by payout_date.
     */
    @GET("taskers/offers/available/")
    suspend fun availableOffersForPayoutDate(@Query("payout_date") payoutDate: String): List<Offer>

    @GET("tasker/offers/{id}")
    fun get(@Path("id") id: String): Observable<Offer>

    /**
     * The caller builds the RequestBody carrying the date; acceptOffer sends the same request in
     * suspend form.
     */
    @PATCH("taskers/offers/{offerId}/accept")
    fun accept(@Path("offerId") offerId: String,
               @Body date: RequestBody): Call<Void>

    @PATCH("taskers/offers/{offerId}/accept")
    suspend fun acceptOffer(
        @Path("offerId") offerId: String,
        @Body date: RequestBody
    ): Response<Unit>

    @PATCH("taskers/offers/{offerId}/reject")
    fun reject(@Path("offerId") offerId: String): Call<Void>

    @PATCH("taskers/offers/{offerId}/reject")
    suspend fun rejectOffer(@Path("offerId") offerId: String): Response<Unit>

    /**
     * Both ids go into path segments and the PATCH carries no body.
     */
    @PATCH("taskers/offers/{offerId}/match/{preferenceDayId}")
    suspend fun match(
        @Path("offerId") offerId: String,
        @Path("preferenceDayId") preferenceDayId: String
    ): Response<Unit>

    /**
     * Opens a chat with the offer's client; a refusal comes back with its failure_motive.
     */
    @POST("taskers/offers/{offerId}/chat")
    suspend fun createChat(@Path("offerId") offerId: String): CreateOfferChatResponseDTO
}
