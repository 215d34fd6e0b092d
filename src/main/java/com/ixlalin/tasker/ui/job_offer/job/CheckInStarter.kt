/*
 * Passes the notes and checklist it receives, unchanged, to the fragment's startCheckIn.
 */
package com.ixlalin.tasker.ui.job_offer.job

private class CheckInStarter(private val fragment: JobFragment) : Function2<String?, String, Unit> {
    override fun invoke(notes: String?, checklist: String) {
        fragment.startCheckIn(notes, checklist)
    }

}
