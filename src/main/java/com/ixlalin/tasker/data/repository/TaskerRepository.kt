package com.ixlalin.tasker.data.repository

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

interface TaskerRepository {

    suspend fun updateTaskerAvailability(id: String, tasker: Tasker?): PfzNetworkResult<Tasker, PfzError>

    /**
     * This is not suspend, so it runs synchronously; null means no tasker exists.
     */
    fun currentTasker(): Tasker?
}
