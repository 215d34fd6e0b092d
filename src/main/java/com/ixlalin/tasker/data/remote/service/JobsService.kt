/*
 * Declares suspend job actions: cancel, check-out, check-in with a holdback type and detail, and
 * reschedule to a Date. Each returns an empty-bodied Retrofit Response or a PfzError inside a
 * PfzNetworkResult.
 */
package com.ixlalin.tasker.data.remote.service

import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import retrofit2.Response
import java.util.Date

interface JobsService {
    suspend fun cancelJob(jobId: String): PfzNetworkResult<Response<Unit>, PfzError>

    suspend fun checkOut(jobId: String): PfzNetworkResult<Response<Unit>, PfzError>

    suspend fun checkIn(
        jobId: String,
        checkInHoldbackType: String,
        checkInHoldbackDetail: String,
    ): PfzNetworkResult<Response<Unit>, PfzError>

    suspend fun rescheduleJob(jobId: String, date: Date): PfzNetworkResult<Response<Unit>, PfzError>
}
