/*
 * Contract for checking in a job with an optional holdback type and detail, yielding the updated
 * job.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface CheckInJobUseCase {
    suspend operator fun invoke(job: Job, checkInHoldbackType: String?, checkInHoldbackDetail: String?)
        : PfzNetworkResult<Job, PfzError>
}
