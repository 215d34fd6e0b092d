/*
 * Contract for cancelling a job, yielding true on success or a network error.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface CancelJobUseCase {
    suspend operator fun invoke(job: Job) : PfzNetworkResult<Boolean, PfzError>
}
