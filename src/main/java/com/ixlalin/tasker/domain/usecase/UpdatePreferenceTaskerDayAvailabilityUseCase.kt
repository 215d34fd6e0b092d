/*
 * Adds or removes one day in the local tasker's availability, saves the tasker through the
 * repository, and maps the result to the domain Tasker.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.DataSource
import com.ixlalin.tasker.data.repository.TaskerRepository
import com.ixlalin.tasker.domain.model.Day
import com.ixlalin.tasker.domain.model.Tasker
import com.ixlalin.tasker.data.local.Tasker as LocalTasker

class UpdatePreferenceTaskerDayAvailabilityUseCase(private val repository: TaskerRepository) {
    suspend fun run(day: Day, isAvailableDay: Boolean): Tasker {
        val tasker = repository.getTasker(DataSource.LOCAL) as LocalTasker
        // Null availability stays null. Adding never checks for an existing entry, and removing
        // drops only the first match.
        tasker.availability = tasker.availability?.run {
            if (isAvailableDay) add(day) else remove(day)
        }

        val success = repository.updateTaskerAvailability(tasker)
        return Tasker.mapFrom(success as LocalTasker)
    }

    private fun Array<String>.add(day: Day) = plus(day.value)

    private fun Array<String>.remove(day: Day) = toMutableList().apply { remove(day.value) }.toTypedArray()
}
