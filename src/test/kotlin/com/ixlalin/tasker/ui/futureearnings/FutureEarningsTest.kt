/*
 * Adds one open job and an available offer for it to the seeded backend, then walks through the
 * future-earnings screens. The first is the list of payout dates with its total, and the second is
 * the details of the first date, reached by clicking that row. The last is the list of available
 * offers, started from the details' earn-more button. Each next activity is built from the intent
 * the previous one started, as taken from Robolectric's shadow, so the test carries the same
 * extras the app passes along. The seeded offer's payout_date is the date that the details screen
 * hands to the last list.
 */
package com.ixlalin.tasker.ui.futureearnings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.futureearnings.availables.FutureEarningsAvailableListActivity
import com.ixlalin.tasker.ui.futureearnings.details.FutureEarningsDetailsActivity
import com.ixlalin.tasker.ui.futureearnings.list.FutureEarningsActivity
import com.ixlalin.tasker.ui.boundRow
import com.ixlalin.tasker.ui.rowTexts
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.textsIn
import com.ixlalin.tasker.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * P4: future earnings by payout date, a payout date's jobs, and the offers paid on that date.
 */
@RunWith(RobolectricTestRunner::class)
class FutureEarningsTest {
    @get:Rule
    val seeded = SignedInTasker()

    @Before
    fun setUp() {
        // An open offer paid on the first payout date.
        seeded.backend.state.list("jobs").add(mutableMapOf(
            "id" to "jb-3101", "service" to "cleaning", "state" to "pending", "date" to "2026-12-18T09:00:00-0300", "payout" to 150.0
        ))
        // The offer holds its own payout and payout_date apart from the job. The details screen
        // passes the same yyyy-MM-dd value on, and the final list expects exactly this one offer.
        seeded.backend.state.list("offers").add(mutableMapOf(
            "id" to "of-3101", "job_id" to "jb-3101", "type" to "single", "state" to "pending", "available" to true,
            "payout" to 150.0, "payout_date" to "2026-12-21"
        ))
    }

    @Test
    fun listDetailsAndOffersOfAPayoutDate() {
        val list = Robolectric.buildActivity(FutureEarningsActivity::class.java).setup().get()
        // Two rows means two payout dates; the total and the first row are read only once both
        // rows are in the adapter.
        waitUntil { list.binding.recyclerView.adapter?.itemCount == 2 }
        assertEquals("R$ 640.00", list.binding.textViewAmount.text.toString())
        // rowTexts gives each row's texts in order, so row 0 reads as the date, the count of
        // services and the sum for that date.
        assertEquals(listOf("21/12/2026", "2 serviços", "R$ 280.00"), rowTexts(list.binding.recyclerView)[0])

        boundRow(list.binding.recyclerView, 0).performClick()
        // nextStartedActivity hands back the intent that the row click started, so the details
        // screen receives the extras the list put in.
        val detailsIntent = shadowOf(list).nextStartedActivity
        val details = Robolectric.buildActivity(FutureEarningsDetailsActivity::class.java, detailsIntent).setup().get()
        val recycler = details.findViewById<RecyclerView>(R.id.recycler_view)
        // Elvis binds tighter than the comparison, so a missing adapter counts as zero items and
        // the wait goes on.
        waitUntil { recycler.adapter?.itemCount ?: 0 > 0 }
        assertEquals(listOf("R$ 180.00", "Faxina - Rua Apinajés, Perdizes - 17/12"), rowTexts(recycler)[0])
        assertTrue(textsIn(details.window.decorView).contains("Encontre serviços para a semana de 14/12 a 20/12"))

        details.findViewById<View>(R.id.button_earn_more).performClick()
        val offersIntent = shadowOf(details).nextStartedActivity
        // The date reaches the offers screen under this extra key, in the same form the offer's
        // payout_date was seeded with.
        assertEquals("2026-12-21", offersIntent.getStringExtra("ARGUMENT_DATE_AVAILABLE_OFFERS"))
        val offers = Robolectric.buildActivity(FutureEarningsAvailableListActivity::class.java, offersIntent).setup().get()
        waitUntil { offers.binding.recyclerView.adapter?.itemCount == 1 }
    }
}
