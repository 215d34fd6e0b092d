/*
 * Carries one job-load result code; event is a plain, unchecked Int.
 */
package com.ixlalin.tasker.util.event

class JobLoadResultEvent(
    val event: Int
) {
    companion object {
        val LOAD_SUCCESS = 0
        val LOAD_FAILED_CONNECTION = 2
        val JOBS_UPDATED = 3
        val LOAD_FAILED_4XX = 4
    }
}
