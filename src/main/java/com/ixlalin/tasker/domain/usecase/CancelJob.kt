/*
 * Cancels a job remotely and, on success, removes its notification, deletes it from local storage
 * and posts a resource reload event, returning true. Network errors are passed through unchanged.
 * Any exception thrown by the local steps becomes a failure carrying its message.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.repository.JobsRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import com.ixlalin.tasker.system.push.NotificationService
import com.ixlalin.tasker.util.event.ResourcesShouldBeReloadedEvent
import org.greenrobot.eventbus.EventBus

internal class CancelJob(private val repository: JobsRepository) : CancelJobUseCase {
    override suspend operator fun invoke(job: Job) : PfzNetworkResult<Boolean, PfzError> {
        when (val response = repository.cancelJob(job.id ?: "")) {
            is PfzNetworkResult.Failure -> return PfzNetworkResult.Failure(response.value)
            is PfzNetworkResult.Success -> {
                // The steps run in order, so an exception in one skips the rest; for example, if
                // the notification removal throws, the job stays stored and no reload is posted.
                return try {
                    postNotificationDeleteEvent(job)
                    updateData(job)
                    requestReloadResources()
                    PfzNetworkResult.Success(true)
                } catch (e: Exception) {
                    PfzNetworkResult.Failure(PfzError(message = e.message ?: ""))
                }
            }
        }
    }

    private fun updateData(job: Job) {
        JobDao.remove(job)
    }

    private fun postNotificationDeleteEvent(job: Job) {
        job.id?.let {
            NotificationService.requestRemoveJob(it, null)
        }
    }

    private fun requestReloadResources() {
        EventBus.getDefault().post(ResourcesShouldBeReloadedEvent())
    }
}
