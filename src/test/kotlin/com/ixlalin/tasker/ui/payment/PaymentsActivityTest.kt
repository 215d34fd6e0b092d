package com.ixlalin.tasker.ui.payment

import androidx.recyclerview.widget.RecyclerView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.paymentdetail.EntriesActivity
import com.ixlalin.tasker.ui.rowTexts
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * P1: the payments screen, as the payments deep link opens it: summary, receivables and history
 * from the tasker's payments.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsActivityTest {
    @get:Rule
    val seeded = SignedInTasker(picasso = true)

    @Test
    fun thePaymentsShowTheirSummaryAndHistory() {
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.payments_recycler_view)
        waitUntil { recycler.adapter?.itemCount ?: 0 > 0 }
        val rows = rowTexts(recycler)
        assertEquals(listOf("Antecipar valores", "R$ 220.00", ""), rows[0])
        assertEquals(listOf("Valor a receber", "R$ 350.00", ""), rows[1])
        assertEquals(listOf("Ganhos futuros", "R$ 640.00", "Novo"), rows[2])
        assertEquals(listOf("Valor a descontar", "R$ 75.80", ""), rows[3])

        // The history, the last row, lays out its payments; a tap opens the payment's entries. The list loads
        // again on resume and a new adapter starts at the top, so the scroll is repeated until the row is there.
        val last = recycler.adapter!!.itemCount - 1
        waitUntil { recycler.scrollToPosition(last); recycler.findViewHolderForAdapterPosition(last) != null }
        val history = recycler.findViewHolderForAdapterPosition(last)!!.itemView.findViewById<RecyclerView>(R.id.recycler)
        waitUntil { history.childCount > 0 }
        history.getChildAt(0).performClick()
        assertEquals(EntriesActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
