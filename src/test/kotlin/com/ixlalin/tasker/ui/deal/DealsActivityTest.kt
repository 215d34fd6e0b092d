/*
 * Opens DealsActivity against the seeded backend and checks that the list holds the tasker's two
 * seeded deals and that the total shows 75.80.
 */
package com.ixlalin.tasker.ui.deal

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

/** The deals screen (no extras), against the seeded deals of the tasker. */
@RunWith(RobolectricTestRunner::class)
class DealsActivityTest {
    @get:Rule
    val seeded = SignedInTasker()

    @Test
    fun theSeededDealsAndTheirTotalAreShown() {
        val activity = Robolectric.buildActivity(DealsActivity::class.java).setup().get()

        // The adapter is set only once the deals arrive, so its presence marks the end of loading.
        waitUntil { activity.binding.dealsRecyclerView.adapter != null }
        val rows = rowTexts(activity.binding.dealsRecyclerView).flatten()
        assertEquals(rows.toString(), 2, activity.binding.dealsRecyclerView.adapter!!.itemCount)
        assertTrue(rows.toString(), rows.any { it.contains("Kit de produtos de limpeza") })
        assertTrue(rows.toString(), rows.any { it.contains("Uniforme Ixlalin") })
        // The regex accepts either decimal separator, so the check holds whatever separator the
        // formatting uses.
        assertTrue(activity.binding.dealsPaymentAmount.text.toString(), Regex("75[.,]80").containsMatchIn(activity.binding.dealsPaymentAmount.text))
    }
}
