/*
 * Adds or removes one day in the current tasker's comma-separated inlineAvailability and keeps the
 * availability array in step with that string. It then saves the tasker through
 * updateTaskerAvailability.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Tasker
import com.ixlalin.tasker.data.repository.TaskerRepository
import com.ixlalin.tasker.network.PfzError
import com.ixlalin.tasker.network.PfzNetworkResult

class UpdatePreferencesTaskerDaysAvailability(private val repository: TaskerRepository) :
    UpdatePreferencesTaskerDaysAvailabilityUseCase {

    override suspend operator fun invoke(
        day: String,
        isAvailability: Boolean
    ): PfzNetworkResult<Tasker?, PfzError> {
        val tasker = repository.currentTasker()
        return if (isAvailability) {
            addAvailability(tasker, day)
        } else {
            removeAvailability(tasker, day)
        }
    }

    /**
     * Example: inlineAvailability "mon,,tue" plus "mon" splits to [mon, , tue] and drops the
     * blank. It appends mon and dedupes to "mon,tue", then sets availability to [mon, tue].
     */
    private suspend fun addAvailability(
        tasker: Tasker?,
        day: String
    ): PfzNetworkResult<Tasker?, PfzError> = (tasker
        ?.inlineAvailability
        ?.split(",")
        ?.filter { it.isNotEmpty() }
        ?.toMutableList() ?: mutableListOf<String>())
        .apply { add(day) }
        .distinct()
        .joinToString(",")
        .also { tasker?.inlineAvailability = it }
        .also { tasker?.availability = tasker?.inlineAvailability?.split(",")?.toTypedArray() }
        .run {
            // With a null tasker nothing is assigned, and the update gets an empty id and null
            // data.
            repository.updateTaskerAvailability(taskerId = tasker?.id ?: "", data = tasker)
        }

    /**
     * Blanks are filtered only from the array, not before joining. Removing "mon" from "mon"
     * leaves inlineAvailability "" and an empty availability array.
     */
    private suspend fun removeAvailability(
        tasker: Tasker?,
        day: String
    ): PfzNetworkResult<Tasker?, PfzError> = (tasker
        ?.inlineAvailability
        ?.split(",")
        ?.toMutableList() ?: mutableListOf<String>())
        .filter { it != day }
        .distinct()
        .joinToString(",")
        .also { tasker?.inlineAvailability = it }
        .also { tasker?.availability = tasker?.inlineAvailability?.split(",")?.filter { it.isNotEmpty() }?.toTypedArray() }
        .run {
            repository.updateTaskerAvailability(taskerId = tasker?.id ?: "", data = tasker)
        }

}
