package com.ixlalin.tasker.ui.home.service

import com.ixlalin.tasker.data.local.Job

/**
 * Loads Job items so callers don't depend on where they come from.
 */
interface JobLoadServiceInterface {
    fun load(): List<Job> // Returns a list of Job items
}
