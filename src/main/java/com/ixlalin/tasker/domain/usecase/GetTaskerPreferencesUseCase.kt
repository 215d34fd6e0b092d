/*
 * Contract for reading the current tasker's pet, availability and flag preferences.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.model.TaskerPreference

interface GetTaskerPreferencesUseCase {
    operator fun invoke(): TaskerPreference
}
