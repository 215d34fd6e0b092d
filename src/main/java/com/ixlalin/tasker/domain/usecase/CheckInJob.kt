/*
 * Checks a job in remotely and, if the HTTP response succeeded, stamps the check-in time and
 * holdback fields on the job and saves it locally, returning the updated job.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.repository.JobsRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import java.util.Date

internal class CheckInJob(private val repository: JobsRepository)
    : CheckInJobUseCase {
    override suspend operator fun invoke(job: Job, checkInHoldbackType: String?, checkInHoldbackDetail: String?)
            : PfzNetworkResult<Job, PfzError> {
        // Null holdback values are sent as empty strings, yet the job keeps them as null.
        when (val response = repository.checkInJob(job.id ?: "", checkInHoldbackType.orEmpty(), checkInHoldbackDetail.orEmpty())) {
            is PfzNetworkResult.Failure -> return PfzNetworkResult.Failure(response.value)
            is PfzNetworkResult.Success -> {
                // A delivered response with a non-2xx code is treated as a failure. The error body
                // text is used when present, falling back to the status message.
                if (!response.value.isSuccessful) {
                    return PfzNetworkResult.Failure(PfzError(response.value.code(), response.value.errorBody()?.string() ?: response.value.message()))
                }
                return try {
                    job.checkInAt = Date()
                    job.checkInHoldback = checkInHoldbackType
                    job.checkInHoldbackDetail = checkInHoldbackDetail
                    JobDao.update(job)
                    PfzNetworkResult.Success(job)
                } catch (e: Exception) {
                    PfzNetworkResult.Failure(PfzError(message = e.message ?: ""))
                }
            }
        }
    }
}
