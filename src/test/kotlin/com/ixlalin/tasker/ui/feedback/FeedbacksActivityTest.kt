/*
 * Robolectric test that builds the feedbacks activity with no extras against the seeded backend.
 * It moves the view pager to its second page and checks that the feedbacks recycler holds three
 * rows, two of them known review texts, and that the pager has three pages. It then returns to the
 * first page and waits for the scores recycler to lay out two rows.
 */
package com.ixlalin.tasker.ui.feedback

import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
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

/** The feedbacks screen (no extras): its user-feedbacks tab lists the seeded reviews. */
@RunWith(RobolectricTestRunner::class)
class FeedbacksActivityTest {
    @get:Rule
    val seeded = SignedInTasker()

    @Test
    fun theUserTabListsTheSeededFeedbacks() {
        val activity = Robolectric.buildActivity(FeedbacksActivity::class.java).setup().get()
        // Index 1 is the user-feedbacks page; the recycler is looked up only after the switch, and
        // the wait below covers the time until its adapter is attached.
        activity.viewPager.currentItem = 1

        waitUntil { activity.findViewById<RecyclerView>(R.id.feedbacks_recycler_view)?.adapter != null }
        val recycler = activity.findViewById<RecyclerView>(R.id.feedbacks_recycler_view)
        val rows = rowTexts(recycler).flatten()
        // The joined row texts are the failure message, so a wrong count prints every row that was
        // found.
        assertEquals(rows.toString(), 3, recycler.adapter!!.itemCount)
        assertTrue(rows.toString(), rows.any { it.contains("Caprichou na limpeza da cozinha") })
        assertTrue(rows.toString(), rows.any { it.contains("Roupas bem passadas e dobradas.") })
        assertEquals(3, activity.viewPager.adapter!!.count)

        // The scores tab lays out a row per service.
        activity.viewPager.currentItem = 0
        // childCount counts the rows laid out on screen, not the adapter's items, so this waits
        // until both rows are actually placed.
        waitUntil { activity.findViewById<RecyclerView>(R.id.scores_recycler_view)?.childCount == 2 }
    }
}
