/*
 * Checks a job out remotely and, when the HTTP response succeeded, sets its check-out time to now
 * and saves it locally, returning the same job.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.repository.JobsRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import java.util.Date

internal class CheckOutJob(private val repository: JobsRepository)
    : CheckOutJobUseCase {
    override suspend operator fun invoke(job: Job) : PfzNetworkResult<Job, PfzError> {
        when (val response = repository.checkOutJob(job.id ?: "")) {
            is PfzNetworkResult.Failure -> return PfzNetworkResult.Failure(response.value)
            is PfzNetworkResult.Success -> {
                // A non-2xx response becomes a failure with only its code and status message; the
                // error body is not read here.
                if (!response.value.isSuccessful) {
                    return PfzNetworkResult.Failure(PfzError(response.value.code(), response.value.message()))
                }
                // A storage exception becomes a failure with its message, and the check-out time
                // is already set on the object by then.
                return try {
                    job.checkOutAt = Date()
                    JobDao.update(job)
                    PfzNetworkResult.Success(job)
                } catch (e: Exception) {
                    PfzNetworkResult.Failure(PfzError(message = e.message ?: ""))
                }
            }
        }
    }
}
