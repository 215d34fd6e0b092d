/*
 * Reads and writes the tasker profile through a network service, a local TaskerDao, and Firestore.
 * Members that return PfzNetworkResult use the injected service, and the members that throw use
 * the lazily built remote and Firestore services. A tasker is written to the DAO only after the
 * server call succeeds, and currentTasker reads its first row back.
 */
package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.DataSource
import com.ixlalin.tasker.data.firestore.FirestoreClient
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.daos.TaskerDao
import com.ixlalin.tasker.data.local.taskerfeedback.TaskerFeedback
import com.ixlalin.tasker.data.model.JobServiceDTO
import com.ixlalin.tasker.data.model.ProcessedFeedbacksDTO
import com.ixlalin.tasker.data.model.TaskerRegionOfInterestDTO
import com.ixlalin.tasker.data.remote.TaskerApi
import com.ixlalin.tasker.data.remote.service.TaskerFirestoreService
import com.ixlalin.tasker.data.remote.service.TaskerRemoteService
import com.ixlalin.tasker.data.remote.service.TaskerService
import com.ixlalin.tasker.domain.model.RegionOfInterestResponse
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult
import org.koin.java.KoinJavaComponent

class AppTaskerRepository(
    private val service: TaskerService,
    private val dao: TaskerDao
) : TaskerRepository {

    /**
     * The services of the members that throw, taken from Koin on first use.
     */
    private val remoteService by lazy { TaskerRemoteService(KoinJavaComponent.get(TaskerApi::class.java)) }

    /**
     * The Koin lookup runs on first access, which happens only when saveTasker is called with
     * FIRESTORE.
     */
    private val firestoreService by lazy { TaskerFirestoreService(KoinJavaComponent.get(FirestoreClient::class.java)) }

    /**
     * When tasker is null, the server call is still made but nothing is stored. On success the DAO
     * gets the sent tasker, not result.value.
     */
    override suspend fun updateTaskerAvailability(id: String, tasker: Tasker?): PfzNetworkResult<Tasker, PfzError> {
        val result = service.updateTaskerAvailability(id, tasker)
        if (result is PfzNetworkResult.Success) {
            tasker?.let {
                dao.update(it)
            }
        }
        return result
    }

    override fun currentTasker(): Tasker? {
        // Returns null when the DAO is empty. If there are several rows, the DAO's first row wins.
        return dao.all().firstOrNull()
    }

    /**
     * LOCAL throws NoSuchElementException when no tasker is stored; API reads taskers/me and
     * stores nothing.
     */
    override suspend fun getTasker(source: DataSource): Tasker = when (source) {
        DataSource.LOCAL -> dao.all().first()
        DataSource.API -> Tasker.mapFrom(remoteService.me())
        // Reads reject FIRESTORE even though saveTasker accepts it.
        DataSource.FIRESTORE -> throw UnsupportedOperationException("A tasker is not read from Firestore")
    }

    override suspend fun saveTasker(tasker: Tasker, source: DataSource) {
        when (source) {
            DataSource.LOCAL -> dao.update(tasker)
            // Goes through the one-argument overload, so the local row is updated as well; the
            // returned server copy is discarded.
            DataSource.API -> updateTaskerAvailability(tasker)
            // Firestore saves do not touch the local DAO.
            DataSource.FIRESTORE -> firestoreService.saveTasker(tasker)
        }
    }

    /**
     * Like the two-argument form, the sent tasker is stored only after the server accepts it; the
     * server's copy is returned.
     */
    override suspend fun updateTaskerAvailability(tasker: Tasker): Tasker =
        remoteService.updateTaskerAvailability(tasker).also { dao.update(tasker) }

    /**
     * The parameter named service hides the constructor property, and the call goes to
     * remoteService either way.
     */
    override suspend fun processedFeedbacks(service: JobServiceDTO): ProcessedFeedbacksDTO =
        remoteService.processedFeedbacks(service)

    /**
     * The page number is passed through unchanged.
     */
    override suspend fun taskerFeedbacks(page: Int): List<TaskerFeedback> =
        remoteService.taskerFeedbacks(page)

    /**
     * The remote response is mapped to the domain RegionOfInterestResponse before it is returned.
     */
    override suspend fun updateTaskerRegionOfInterest(regionOfInterest: TaskerRegionOfInterestDTO): RegionOfInterestResponse =
        RegionOfInterestResponse.mapFrom(remoteService.updateTaskerRegionOfInterest(regionOfInterest))
}
