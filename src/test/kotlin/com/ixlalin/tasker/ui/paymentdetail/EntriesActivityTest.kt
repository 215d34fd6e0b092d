/*
 * Starts the entries screen the way the payments tab does, with a `PaymentHistoryItem` under the
 * "payment" extra. It waits for the list's adapter, then checks that the two entries the seeded
 * backend holds for that payment are listed in order. It also checks the toolbar title built from
 * the item.
 */
package com.ixlalin.tasker.ui.paymentdetail

import android.content.Intent
import com.ixlalin.tasker.data.model.PaymentHistoryItem
import com.ixlalin.tasker.data.model.PaymentHistoryStatus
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

/** The entries of a payment, opened as the payments tab opens it (a PaymentHistoryItem in "payment"). */
@RunWith(RobolectricTestRunner::class)
class EntriesActivityTest {
    @get:Rule
    val seeded = SignedInTasker()

    @Test
    fun theEntriesOfTheSeededPaymentAreListed() {
        // The id must match a seeded payment for its entries to load; the date is what the toolbar
        // title is built from.
        val item = PaymentHistoryItem("pay-1101", "07/12/2026", "R$ 560,00", PaymentHistoryStatus.SENT)
        val intent = Intent(RuntimeEnvironment.getApplication(), EntriesActivity::class.java).putExtra("payment", item)
        val activity = Robolectric.buildActivity(EntriesActivity::class.java, intent).setup().get()

        // Rows are read only after the adapter is set, since the list has nothing to read before
        // then.
        waitUntil { activity.binding.entriesRecyclerView.adapter != null }
        val rows = rowTexts(activity.binding.entriesRecyclerView)
        // Passing the rows as the message prints them when the count or a text does not match.
        assertEquals(rows.toString(), 2, rows.size)
        assertTrue(rows.toString(), rows[0].any { it.contains("Faxina em Santana - 01/12") })
        assertTrue(rows.toString(), rows[1].any { it.contains("Faxina em Tatuapé - 03/12") })
        // The title is the fixed prefix followed by the item's date, "07/12/2026" here.
        assertEquals("Fatura de 07/12/2026", activity.binding.entriesToolbar.title.toString())
    }
}
