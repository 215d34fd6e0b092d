/*
 * Suspends while saving a location for the given event against the fragment's job id, through the
 * saveLocation extension on the fragment.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.system.location.PositionEventName
import com.ixlalin.tasker.util.extension.saveLocation

private class SaveCiCoLocationAction(private val fragment: JobFragment, private val event: PositionEventName) {
    suspend fun run() {
        fragment.saveLocation(
            event,
            fragment.jobId
        )
    }
}
