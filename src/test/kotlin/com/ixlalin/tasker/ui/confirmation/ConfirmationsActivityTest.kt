/*
 * Opens ConfirmationsActivity twice against the seeded backend. The first time, the seed gives the
 * tasker no confirmation offers, so the all-done message must show. The second time, a job and a
 * pending confirmation offer have been added to the backend's live state, so exactly that offer
 * must be listed.
 */
package com.ixlalin.tasker.ui.confirmation

import android.view.View
import com.ixlalin.tasker.ui.rowTexts
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The confirmations screen (no extras): the tasker's confirmation offers, or the all-done message. */
@RunWith(RobolectricTestRunner::class)
class ConfirmationsActivityTest {
    @get:Rule
    val seeded = SignedInTasker()

    @Test
    fun theSeedHasNoConfirmationsThenAnAddedOneIsListed() {
        val empty = Robolectric.buildActivity(ConfirmationsActivity::class.java).setup().get()
        // An empty result shows as the done message turning visible, not as an empty list.
        waitUntil { empty.binding.confirmationsDoneMessage.visibility == View.VISIBLE }

        // The job and the offer are added to the running backend's state, so the next screen's
        // request sees them. The offer points to the job through job_id and to the tasker through
        // tasker_id.
        seeded.backend.state.list("jobs").add(mutableMapOf(
            "id" to "jb-7001", "tasker_id" to "tk-1001", "state" to "scheduled", "service" to "cleaning", "work_time" to 4.0,
            "user_name" to "Carla Mendes", "date" to "2026-12-18T09:00:00-0300", "payout" to 150.0,
            "address" to mapOf("neighborhood" to "Vila Mariana")
        ))
        seeded.backend.state.list("offers").add(mutableMapOf(
            "id" to "of-7001", "tasker_id" to "tk-1001", "job_id" to "jb-7001", "state" to "pending", "type" to "confirmation"
        ))
        // A new activity is built because the first one has already loaded its list.
        val activity = Robolectric.buildActivity(ConfirmationsActivity::class.java).setup().get()
        waitUntil { activity.binding.recyclerView.adapter != null }
        val rows = rowTexts(activity.binding.recyclerView).flatten()
        assertEquals(rows.toString(), 1, activity.binding.recyclerView.adapter!!.itemCount)
        assertTrue(rows.toString(), rows.any { it.contains("Carla Mendes") })
    }
}
