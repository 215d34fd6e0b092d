/*
 * Contract for rescheduling a job, called as useCase(job, date), returning the updated job or a
 * PfzError.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import java.util.Date

interface RescheduleJobUseCase {
    suspend operator fun invoke(job: Job, newDate: Date): PfzNetworkResult<Job, PfzError>
}
