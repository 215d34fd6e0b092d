/*
 * Fetches deals; the leading slash resolves the path against the base URL's host only.
 */
package com.ixlalin.tasker.data.remote

import com.ixlalin.tasker.data.local.Deal
import retrofit2.http.GET

interface DealApi {
    @GET("/api/taskers/deals/")
    suspend fun getDeals(): List<Deal>
}
