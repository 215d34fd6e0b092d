/*
 * Updates the current tasker's petsAllowed flag and saves the whole record through
 * updateTaskerAvailability.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.repository.TaskerRepository

class UpdatePreferencesTaskerPetsAllowed(
    private val repository: TaskerRepository
) : UpdatePreferencesTaskerPetsAllowedUseCase {

    override suspend operator fun invoke(
        isPetsAllowed: Boolean?
    ) = repository
        .currentTasker()
        .apply {
            // A null argument leaves petsAllowed as it was, yet the record is still sent.
            isPetsAllowed?.let {
                this?.petsAllowed = it
            }
        }
        .run {
            repository.updateTaskerAvailability(
                taskerId = this?.id.orEmpty(),
                data = this
            )
        }
}
