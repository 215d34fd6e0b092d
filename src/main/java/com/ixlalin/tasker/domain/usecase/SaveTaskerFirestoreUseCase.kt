/*
 * Stores a tasker in Firestore by calling the repository with the Firestore data source; any
 * exception from the save reaches the caller.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.DataSource
import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.repository.TaskerRepository

class SaveTaskerFirestoreUseCase(private val taskerRepository: TaskerRepository) {
    @Throws(Exception::class)
    suspend fun run(tasker: Tasker) {
        taskerRepository.saveTasker(tasker, DataSource.FIRESTORE)
    }
}
