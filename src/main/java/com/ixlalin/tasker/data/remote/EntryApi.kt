/*
 * Suspending Retrofit endpoints for payments, their entries, on-demand withdrawal and future
 * earnings, all on absolute /api/v2 paths that ignore any path in the base URL. Each returns the
 * parsed body directly, so a non-2xx status surfaces as a thrown HttpException rather than as a
 * value.
 */
package com.ixlalin.tasker.data.remote

import com.ixlalin.tasker.data.model.EntriesPaymentInfo
import com.ixlalin.tasker.data.model.EntriesResponse
import com.ixlalin.tasker.data.model.FutureEarningsDetailResponse
import com.ixlalin.tasker.data.model.FutureEarningsResponse
import com.ixlalin.tasker.data.model.FutureEarningsResponseDTO
import com.ixlalin.tasker.data.model.RequestOnDemandResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EntryApi {

    @GET("/api/v2/taskers/payments")
    suspend fun payments(): EntriesPaymentInfo

    /**
     * id is URL-encoded into the path segment that selects which payment's entries are returned.
     */
    @GET("/api/v2/taskers/payments/{id}/entries")
    suspend fun relatedEntriesById(@Path("id") id: String): EntriesResponse

    /**
     * POST with no request body; the result arrives wrapped in RequestOnDemandResponse.data.
     */
    @POST("/api/v2/taskers/payments/withdraw")
    suspend fun requestOnDemand(): RequestOnDemandResponse

    @GET("/api/v2/taskers/payments/future-earnings")
    suspend fun futureEarnings(): FutureEarningsResponse

    /**
     * The same endpoint as futureEarnings, read into the DTOs the domain models map from.
     */
    @GET("/api/v2/taskers/payments/future-earnings")
    suspend fun futureEarningsDto(): FutureEarningsResponseDTO

    /**
     * payoutDate becomes the final path segment, so the caller decides its format.
     */
    @GET("/api/v2/taskers/payments/future-earnings/{payoutDate}")
    suspend fun futureEarningsDetails(@Path("payoutDate") payoutDate: String): FutureEarningsDetailResponse

}
