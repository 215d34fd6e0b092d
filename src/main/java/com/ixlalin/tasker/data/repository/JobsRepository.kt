/*
 * Declares the job lifecycle actions (check in, check out, cancel, reschedule), each keyed by job
 * id. Each returns the raw Retrofit Response inside PfzNetworkResult.
 */
package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import retrofit2.Response
import java.util.Date

interface JobsRepository {
    /**
     * Both holdback arguments are plain strings, and the interface puts no limit on their values.
     */
    suspend fun checkInJob(
        jobId: String,
        checkInHoldbackType: String,
        checkInHoldbackDetail: String
    ): PfzNetworkResult<Response<Unit>, PfzError>

    suspend fun checkOutJob(
        jobId: String
    ): PfzNetworkResult<Response<Unit>, PfzError>

    suspend fun cancelJob(
        jobId: String
    ): PfzNetworkResult<Response<Unit>, PfzError>

    suspend fun rescheduleJob(
        jobId: String,
        date: Date
    ): PfzNetworkResult<Response<Unit>, PfzError>
}
