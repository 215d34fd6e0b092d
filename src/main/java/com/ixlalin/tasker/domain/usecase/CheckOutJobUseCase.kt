/*
 * Contract for checking out a job, yielding the job with its check-out recorded.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface CheckOutJobUseCase {
    suspend operator fun invoke(job: Job): PfzNetworkResult<Job, PfzError>
}
