/*
 * Contract for reading the current tasker, which may be null.
 */
package com.ixlalin.tasker.domain.usecase

import com.ixlalin.tasker.data.local.Tasker

interface GetTaskerUseCase {
    operator fun invoke() : Tasker?
}
