package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.local.daos.TaskerDao
import com.ixlalin.tasker.data.remote.service.TaskerService
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class AppTaskerRepository(
    private val service: TaskerService,
    private val dao: TaskerDao
) : TaskerRepository {

    override suspend fun updateTaskerAvailability(id: String, tasker: Tasker?): PfzNetworkResult<Tasker, PfzError> {
        val result = service.updateTaskerAvailability(id, tasker)
        if (result is PfzNetworkResult.Success) {
            // The local copy changes only after the server accepts; a null tasker is sent, but
            // nothing is stored.
            tasker?.let {
                dao.update(it)
            }
        }
        return result
    }

    override fun currentTasker(): Tasker? {
        // The first stored tasker is taken as current; null when none is stored.
        return dao.all().firstOrNull()
    }
}
