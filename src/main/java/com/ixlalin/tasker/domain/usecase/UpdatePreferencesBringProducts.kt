/*
 * Sets the bring-products accepted flag on the current tasker and saves the whole record through
 * updateTaskerAvailability.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.TaskerRepository

class UpdatePreferencesBringProducts(
    private val repository: TaskerRepository,
) : UpdatePreferencesBringProductsUseCase {

    /**
     * A null tasker, flags or bringProducts skips the assignment, but the update still runs.
     */
    override suspend operator fun invoke(isAccepted: Boolean) =
        repository.currentTasker()
            .apply { this?.flags?.bringProducts?.accepted = isAccepted }
            .run {
                repository.updateTaskerAvailability(
                    taskerId = this?.id ?: "",
                    data = this
                )
            }
}
