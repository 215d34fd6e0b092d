/*
 * Carries a job-cancel outcome as a mutable code, FAILED or SUCCESS.
 */
package com.ixlalin.tasker.util.event

class JobCancelEvent(
    var event: Int
) {
    companion object {
        val FAILED = 0
        val SUCCESS = 1
    }
}
