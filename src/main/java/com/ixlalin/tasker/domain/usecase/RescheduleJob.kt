/*
 * Moves a job to a new date by asking the jobs repository first, and applies local changes only
 * after the server accepts. The local steps run in order: set the date, persist through the DAO,
 * clear the job's pending notification, then broadcast a reload event. Every outcome comes back as
 * a PfzNetworkResult rather than a thrown exception.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.repository.JobsRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import java.util.Date
import org.greenrobot.eventbus.EventBus

class RescheduleJob(private val repository: JobsRepository) : RescheduleJobUseCase {

    override suspend fun invoke(job: Job, newDate: Date): PfzNetworkResult<Job, PfzError> {
        // Fallback message, used when a caught exception carries none.
        val error = ""
        when (val result = repository.rescheduleJob(job.id ?: "", newDate)) {
            is PfzNetworkResult.Success -> {
                return if (result.value.isSuccessful) {
                    try {
                        // The passed job is changed in place, so if a later step throws, the
                        // caller's object already holds the new date.
                        job.date = newDate
                        JobDao.update(job)
                        postNotificationUpdateEvent(job)
                        requestReloadResources()
                        PfzNetworkResult.Success(job)
                    } catch (e: Exception) {
                        PfzNetworkResult.Failure(PfzError(message = e.message ?: error))
                    }
                } else {
                    // Covers a server refusal: the response code and message become the error.
                    PfzNetworkResult.Failure(
                        PfzError(
                            result.value.code(),
                            result.value.message()
                        )
                    )
                }
            }

            is PfzNetworkResult.Failure -> {
                return PfzNetworkResult.Failure(result.value)
            }
        }
    }

    private fun postNotificationUpdateEvent(job: Job) {
        NotificationService.requestRemoveJob(job.id, NotificationService.ACTION_JOB_RESCHEDULE)
    }

    private fun requestReloadResources() {
        EventBus.getDefault().post(ResourcesShouldBeReloadedEvent())
    }
}
