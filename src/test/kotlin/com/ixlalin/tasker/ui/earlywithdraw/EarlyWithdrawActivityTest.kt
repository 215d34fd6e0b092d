/*
 * Opens EarlyWithdrawActivity against the seeded backend. One test checks the three listed entries
 * and their total of 220.00. The other two check that dialogs opened from the screen survive
 * recreation of the activity. Those two look up each dialog by its fragment tag through a lambda
 * that reads controller.get() on every call, so after recreate() the lookup reaches the new
 * activity's fragment manager.
 */
package com.ixlalin.tasker.ui.earlywithdraw

import android.os.Looper
import android.view.View
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.earlywithdraw.dialogs.news.EarlyWithdrawNewsDialog
import com.ixlalin.tasker.ui.rowTexts
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.textsIn
import com.ixlalin.tasker.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The early-withdraw screen (no extras), against the seeded on-demand entries. */
@RunWith(RobolectricTestRunner::class)
class EarlyWithdrawActivityTest {
    @get:Rule
    val seeded = SignedInTasker()

    @Test
    fun theOnDemandEntriesAndTheirTotalAreShown() {
        val activity = Robolectric.buildActivity(EarlyWithdrawActivity::class.java).setup().get()

        waitUntil { activity.binding.recyclerView.adapter != null }
        val rows = rowTexts(activity.binding.recyclerView).flatten()
        // Three entries are listed, and the total checked below is 220.00.
        assertEquals(rows.toString(), 3, activity.binding.recyclerView.adapter!!.itemCount)
        assertTrue(rows.toString(), rows.any { it.contains("Faxina em Vila Mariana - 10/12") })
        assertTrue(rows.toString(), rows.any { it.contains("Multa por atraso - 11/12") })
        assertTrue(activity.binding.paymentAmount.text.toString(), Regex("220[.,]00").containsMatchIn(activity.binding.paymentAmount.text))
    }

    @Test
    fun theBenefitNewsKeepsItsCheckboxHiddenWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(EarlyWithdrawActivity::class.java).setup()
        controller.get().binding.textViewKnowBenefit.performClick()
        val news = { controller.get().supportFragmentManager.findFragmentByTag(EarlyWithdrawNewsDialog::class.simpleName)?.view }
        // The checkbox check waits for the dialog's view, because the dialog fragment is added
        // after the click returns.
        waitUntil { news()?.findViewById<View>(R.id.check_box)?.visibility == View.GONE }

        // recreate destroys the activity and builds a new one, from which the fragment manager
        // restores the dialog under the same tag.
        controller.recreate()
        waitUntil { news() != null }
        // Idling lets the restored dialog finish its setup before the checkbox is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, news()!!.findViewById<View>(R.id.check_box).visibility)
    }

    @Test
    fun theWithdrawConfirmationKeepsItsAmountAndLeadsToTheSuccessWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(EarlyWithdrawActivity::class.java).setup()
        // The button is pressed only after the list has loaded, so the dialog has an amount to
        // show.
        waitUntil { controller.get().binding.recyclerView.adapter != null }
        controller.get().binding.earlyWithdrawButton.performClick()
        val dialog = { tag: String -> controller.get().supportFragmentManager.findFragmentByTag(tag)?.view }
        waitUntil { dialog("ValuesAvailableDialog") != null }

        controller.recreate()
        waitUntil { dialog("ValuesAvailableDialog") != null }
        val amount = Regex("220[.,]00")
        // After recreation the confirmation must still show the total, 220.00.
        assertTrue(textsIn(dialog("ValuesAvailableDialog")!!).toString(), textsIn(dialog("ValuesAvailableDialog")!!).any { amount.containsMatchIn(it) })
        // Confirming through first_button is expected to lead to the success dialog.
        dialog("ValuesAvailableDialog")!!.findViewById<View>(R.id.first_button).performClick()
        waitUntil { dialog("EarlyWithdrawSuccessDialog") != null }
        // The success dialog repeats the same amount.
        assertTrue(textsIn(dialog("EarlyWithdrawSuccessDialog")!!).any { amount.containsMatchIn(it) })
    }
}
