/*
 * Loads a tasker from a chosen data source. The domain DataSource is mapped to the repository's
 * form, and the returned record is mapped back into a domain Tasker.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.TaskerRepository
import com.ixlalin.tasker.domain.model.DataSource
import com.ixlalin.tasker.domain.model.Tasker

class FetchTaskerUseCase(private val repository: TaskerRepository) {

    suspend fun run(dataSource: DataSource): Tasker =
        Tasker.mapFrom(repository.getTasker(dataSource.mapTo()))
}
