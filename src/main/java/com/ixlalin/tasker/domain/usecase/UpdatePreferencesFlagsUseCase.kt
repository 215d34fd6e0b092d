/*
 * Sets one preference flag on the local tasker, saves it through the repository's availability
 * update, and returns the saved tasker mapped to the domain model.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.DataSource
import com.ixlalin.tasker.data.repository.TaskerRepository
import com.ixlalin.tasker.domain.model.Tasker
import com.ixlalin.tasker.domain.model.TaskerFlag
import com.ixlalin.tasker.data.local.Tasker as LocalTasker

class UpdatePreferencesFlagsUseCase(private val repository: TaskerRepository) {
    suspend fun run(flag: TaskerFlag, isAccepted: Boolean): Tasker {
        val tasker = repository.getTasker(DataSource.LOCAL) as LocalTasker

        with(tasker) {
            // Safe calls skip the write when flags or the nested flag is null. Any other flag
            // value changes nothing, but the save still runs.
            when (flag) {
                TaskerFlag.RECEIVE_PREFERENTIAL_OFFER -> flags?.receivePreferentialOffers?.accepted =
                    isAccepted
                TaskerFlag.BRING_PRODUCTS -> flags?.bringProducts?.accepted = isAccepted
                TaskerFlag.PETS_ALLOWED -> petsAllowed = isAccepted
                else -> {}
            }
        }

        val success = repository.updateTaskerAvailability(tasker)
        return Tasker.mapFrom(success as LocalTasker)
    }
}
