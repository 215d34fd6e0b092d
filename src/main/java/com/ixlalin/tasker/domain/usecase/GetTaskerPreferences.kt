/*
 * Builds a preference snapshot from the repository's current tasker, wrapped in a decorator that
 * answers the pet and per-day availability questions.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.decorator.TaskerDecorator
import com.ixlalin.tasker.data.model.Availability
import com.ixlalin.tasker.data.model.TaskerPreference
import com.ixlalin.tasker.data.repository.TaskerRepository

class GetTaskerPreferences(private val repository: TaskerRepository) : GetTaskerPreferencesUseCase {
    override operator fun invoke(): TaskerPreference {
        // Flags are read below through the decorator's tasker with a null-safe call, so a missing
        // tasker yields null flags.
        val decoratedTasker = TaskerDecorator(repository.currentTasker())
        // Availability takes seven values in order from Monday to Sunday, so reordering the
        // arguments would shift the days.
        return TaskerPreference(
            petsAllowed = decoratedTasker.petAllowed(),
            availability = Availability(
                decoratedTasker.availableMonday(),
                decoratedTasker.availableTuesday(),
                decoratedTasker.availableWednesday(),
                decoratedTasker.availableThursday(),
                decoratedTasker.availableFriday(),
                decoratedTasker.availableSaturday(),
                decoratedTasker.availableSunday()
            ),
            flags = decoratedTasker.tasker?.flags
        )
    }
}
