/*
 * Callback contract for handing an updated Job to a listener.
 */
package com.ixlalin.tasker.ui.job_offer.job

import com.ixlalin.tasker.data.local.Job

interface OnUpdateJobFragmentListener {
    fun onUpdateJob(job: Job)
}
