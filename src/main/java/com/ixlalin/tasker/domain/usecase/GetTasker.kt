/*
 * Returns the repository's current tasker, or null when the repository has none to give.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.repository.TaskerRepository

class GetTasker(
    private val repository: TaskerRepository
) : GetTaskerUseCase {

    override operator fun invoke(): Tasker? {
        repository.currentTasker()
        return repository.currentTasker()
    }
}
