/*
 * Carries out job actions by calling JobApi or ConfirmationsApi inside a new ApiManager request
 * each time. Cancel and reschedule go to JobApi, while check-in and check-out go to
 * ConfirmationsApi. Each returns the Retrofit Response or an error in PfzNetworkResult.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.data.remote.ConfirmationsApi
import com.ixlalin.tasker.data.remote.JobApi
import com.ixlalin.tasker.network.ApiManager
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.util.helper.GsonHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.util.Date

class AppJobsService(val api: JobApi, val confirmationsApi: ConfirmationsApi) : JobsService {
    override suspend fun cancelJob(jobId: String): PfzNetworkResult<Response<Unit>, PfzError> =
        ApiManager().startRequest { api.cancel(jobId) }

    override suspend fun checkOut(jobId: String): PfzNetworkResult<Response<Unit>, PfzError> =
        ApiManager().startRequest { confirmationsApi.checkOut(jobId) }

    /**
     * The holdback type and detail are passed through unchanged, with no checks here.
     */
    override suspend fun checkIn(
        jobId: String,
        checkInHoldbackType: String,
        checkInHoldbackDetail: String
    ): PfzNetworkResult<Response<Unit>, PfzError> = ApiManager().startRequest {
        confirmationsApi.checkIn(jobId, checkInHoldbackType, checkInHoldbackDetail)
    }

    /**
     * The new date goes as {"date": ...} in the app's date format.
     */
    override suspend fun rescheduleJob(jobId: String, date: Date): PfzNetworkResult<Response<Unit>, PfzError> =
        ApiManager().startRequest {
            // The body is built by hand with GsonHelper's serializer and sent as an
            // application/json RequestBody, so the date's text form depends on that serializer's
            // settings.
            api.rescheduleJob(jobId, GsonHelper().buildSerializer().toJson(mapOf("date" to date))
                .toRequestBody("application/json".toMediaType()))
        }
}
