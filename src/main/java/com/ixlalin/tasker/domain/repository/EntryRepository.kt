/*
 * Fetches future earnings remotely and maps the response's data into the domain model; errors
 * propagate uncaught.
 */
package com.ixlalin.tasker.domain.repository

import com.ixlalin.tasker.data.remote.service.EntryRemoteService
import com.ixlalin.tasker.domain.model.FutureEarnings

class EntryRepository(private val service: EntryRemoteService) {
    suspend fun getFutureEarnings(): FutureEarnings =
        this.service.futureEarnings().data.let(FutureEarnings::mapFrom)
}
