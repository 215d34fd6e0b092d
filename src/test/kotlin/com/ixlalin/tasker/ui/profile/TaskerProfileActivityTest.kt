/*
 * Checks the profile list activity, launched with no extras for the seeded signed-in tasker. Its
 * adapter must hold the preferences, feedbacks and incidents items, with logout last. The test
 * then binds the feedbacks row into a fresh holder, clicks it and reads the next started activity
 * from Robolectric's shadow to confirm that FeedbacksActivity is launched.
 */
package com.ixlalin.tasker.ui.profile

import com.ixlalin.tasker.data.model.ProfileItemType
import com.ixlalin.tasker.ui.feedback.FeedbacksActivity
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile list (no extras needed): its items for the signed-in tasker, each opening its screen. */
@RunWith(RobolectricTestRunner::class)
class TaskerProfileActivityTest {
    @get:Rule
    val seeded = SignedInTasker(picasso = true)

    @Test
    fun theSignedInTaskerGetsTheItemsAndFeedbacksOpens() {
        val activity = Robolectric.buildActivity(TaskerProfileActivity::class.java).setup().get()

        waitUntil { activity.binding.recyclerView.adapter != null }
        val adapter = activity.binding.recyclerView.adapter as ProfileItemsAdapter
        val types = adapter.items.map { it.type }
        // containsAll ignores order and extra items, and the message is the full type list, so a
        // failure shows what the adapter actually held.
        assertTrue(types.toString(), types.containsAll(listOf(ProfileItemType.PREFERENCES, ProfileItemType.FEEDBACKS, ProfileItemType.INCIDENTS)))
        assertEquals(ProfileItemType.LOGOUT, types.last())

        val recycler = activity.binding.recyclerView
        val holder = adapter.createViewHolder(recycler, 0)
        // Binding by the index of FEEDBACKS targets that row wherever it sits in the list.
        adapter.bindViewHolder(holder, types.indexOf(ProfileItemType.FEEDBACKS))
        holder.itemView.performClick()
        assertEquals(FeedbacksActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
