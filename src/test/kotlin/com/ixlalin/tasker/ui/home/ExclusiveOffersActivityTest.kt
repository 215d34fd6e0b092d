/*
 * Starts the exclusive-offers activity with or without a job id extra and checks what it shows.
 * For a job that has an offer, one row is listed; binding a holder by hand and clicking its card
 * starts the offer activity with that offer's id. For a job without offers the empty state shows,
 * and with no id at all the activity is already finishing after setup.
 */
package com.ixlalin.tasker.ui.home

import android.content.Intent
import android.view.View
import com.ixlalin.tasker.ui.home.offers.ExclusiveOffersActivity
import com.ixlalin.tasker.ui.home.offers.ExclusiveOffersAdapter
import com.ixlalin.tasker.ui.job_offer.offer.OfferActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The exclusive offers for a job, opened as the jobs list's "add more jobs" opens it. */
@RunWith(RobolectricTestRunner::class)
class ExclusiveOffersActivityTest {
    @get:Rule
    val seeded = SignedInTasker(picasso = true)

    private fun open(jobId: String?): ExclusiveOffersActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExclusiveOffersActivity::class.java)
        // For a null id the extra is left out entirely, so the activity finds no key at all rather
        // than a null value.
        jobId?.let { intent.putExtra("job_id_bundle", it) }
        return Robolectric.buildActivity(ExclusiveOffersActivity::class.java, intent).setup().get()
    }

    @Test
    fun theOffersMadeForTheJobAreListedAndOpenTheOffer() {
        val activity = open("jb-1001")

        waitUntil { activity.binding.rvOffers.adapter != null }
        val rows = rowTexts(activity.binding.rvOffers)
        assertEquals(1, rows.size)
        assertTrue(rows[0].toString(), rows[0].contains("Vila Mariana"))
        val adapter = activity.binding.rvOffers.adapter as ExclusiveOffersAdapter
        // Creating and binding a holder by hand gives a bound card without relying on the
        // recycler's layout, so whatever the adapter sets up on bind is in place for the click.
        val holder = adapter.createViewHolder(activity.binding.rvOffers, 0)
        adapter.bindViewHolder(holder, 0)
        holder.binding.offerCardView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(OfferActivity::class.java.name, opened.component?.className)
        // The started intent must name the offer activity and carry the offer id under
        // argument_offer_id.
        assertEquals("of-1004", opened.getStringExtra("argument_offer_id"))
    }

    @Test
    fun aJobWithoutOffersShowsTheEmptyStateAndNoJobClosesTheScreen() {
        val activity = open("jb-1002")
        // The comparison is with true because the binding variable may still be null before the
        // load sets it.
        waitUntil { activity.binding.isEmpty == true }
        assertEquals(View.VISIBLE, activity.binding.tvNoOffers.visibility)

        // A screen opened without a job id is already finishing once setup returns.
        assertTrue(open(null).isFinishing)
    }
}
