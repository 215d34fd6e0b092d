/*
 * Suspends while the fragment's job timer checks the fragment's current job id.
 */
package com.ixlalin.tasker.ui.job_offer.job

private class JobTimerCheck(private val fragment: JobFragment) {
    suspend fun run() {
        fragment.jobTimer.checkJobTimer(fragment.jobId)
    }
}
