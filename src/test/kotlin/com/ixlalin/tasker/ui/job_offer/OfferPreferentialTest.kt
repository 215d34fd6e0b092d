/*
 * Tests preferential offers opened from the offers list. These pass through an invitation fragment
 * found by tag, then the preferential offer screen in contentFrame, and for a match offer a date
 * selector fragment. setUp loads the offers so that listIntent can embed the stored offer as JSON.
 * The argument_offer_preferential extra controls whether the invitation appears: the invitation
 * starts the next screen with it false, and the match test sets it false itself to go straight to
 * the offer. Outcomes are checked through toasts, finishing and the backend's job records, and a
 * recreation test checks that both screens keep their offer.
 */
package com.ixlalin.tasker.ui.job_offer

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.ui.home.service.OfferLoadService
import com.ixlalin.tasker.ui.job_offer.offer.OfferActivity
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.textsIn
import com.ixlalin.tasker.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * O4, O5: preferential offers, opened from the offers list: the invitation first, then the offer
 * screen with its bonus explanation, where a match offer needs one of the client's days.
 */
@RunWith(RobolectricTestRunner::class)
class OfferPreferentialTest {
    @get:Rule
    val seeded = SignedInTasker(picasso = true)

    @Before
    fun setUp() {
        // Must run before listIntent, which reads each offer back from OfferDao.
        OfferLoadService().load()
    }

    @Test
    fun theInvitationLeadsToTheOfferWhoseAcceptGivesTheJob() {
        val intro = open(listIntent("of-2005"))
        val dialog = intro.supportFragmentManager.findFragmentByTag("OfferPreferentialPresentationFragment")!!
        waitUntil { dialog.view != null }
        // The invitation's text comes from the offer, checked here by the client's name.
        assertEquals(true, textsIn(dialog.requireView()).any { it.contains("Paulo Rezende") })

        dialog.requireView().findViewById<View>(R.id.see_invite_button).performClick()
        // The invite button starts a new OfferActivity instead of swapping fragments. The read
        // defaults to true, so false proves the extra was set to false.
        val next = shadowOf(intro).nextStartedActivity
        assertFalse(next.getBooleanExtra("argument_offer_preferential", true))

        val activity = open(next)
        val screen = preferentialScreen(activity)
        val bonus = screen.findViewById<TextView>(R.id.text_view_offer_preferential_payment_bonus_description)
        (bonus.text as Spanned).getSpans(0, bonus.text.length, ClickableSpan::class.java).single().onClick(bonus)
        waitUntil { activity.supportFragmentManager.findFragmentByTag("OfferBonusPreferentialExplanationFragment")?.view != null }

        screen.findViewById<View>(R.id.offer_accept_button).performClick()
        clickPositive()

        // The toast shows before the activity finishes, so the test waits on each in turn.
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.offer_accept_toast) }
        assertEquals("tk-1001", seeded.backend.state.find("jobs", "jb-2006")!!["tasker_id"])
        waitUntil { activity.isFinishing }
    }

    @Test
    fun aMatchOfferNeedsAChosenDayWhoseDateAndPayoutTheJobTakes() {
        val activity = open(listIntent("of-2004").putExtra("argument_offer_preferential", false))
        val screen = preferentialScreen(activity)

        screen.findViewById<View>(R.id.offer_accept_button).performClick()
        clickPositive()
        // Accepting without a chosen day shows the date warning, and the offer stays pending on
        // the server.
        waitUntil { screen.findViewById<View>(R.id.job_offer_date_warning_container).visibility == View.VISIBLE }
        assertEquals("pending", seeded.backend.state.find("offers", "of-2004")!!["state"])

        screen.findViewById<View>(R.id.job_offer_select_date_button).performClick()
        waitUntil { selector(activity)?.view != null }
        val days = selector(activity)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The selector lists two days, and the second one, at index 1, is picked.
        waitUntil { days.childCount == 2 }
        days.getChildAt(1).performClick()
        // select_date_button hands the chosen day back to the screen before the second accept.
        selector(activity)!!.requireView().findViewById<View>(R.id.select_date_button).performClick()
        screen.findViewById<View>(R.id.offer_accept_button).performClick()
        clickPositive()

        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.offer_accept_toast) }
        val job = seeded.backend.state.find("jobs", "jb-2005")!!
        // The accepted job takes the chosen day's date and payout along with the tasker's id.
        assertEquals(listOf("tk-1001", "2027-01-19T13:00:00-0300", 165.0), listOf(job["tasker_id"], job["date"], job["payout"]))
    }

    @Test
    fun theInvitationAndTheOfferKeepTheirOfferWhenTheScreenIsRecreated() {
        // The controller is kept, not just the activity, so that recreate can be called on it.
        val intro = Robolectric.buildActivity(OfferActivity::class.java, listIntent("of-2005")).setup()
        waitUntil { intro.get().supportFragmentManager.findFragmentByTag("OfferPreferentialPresentationFragment")?.view != null }
        // recreate destroys and rebuilds the activity as a configuration change would, with the
        // fragment manager restoring its fragments.
        intro.recreate()
        // A lambda re-reads the fragment list after each looper turn. Filtering by tag allows more
        // than one restored invitation, and each one must show the offer.
        val invitations = { intro.get().supportFragmentManager.fragments.filter { it.tag == "OfferPreferentialPresentationFragment" } }
        waitUntil { invitations().isNotEmpty() && invitations().all { it.view != null } }
        // One more idle lets pending bindings finish before the text check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(invitations().all { dialog -> textsIn(dialog.requireView()).any { it.contains("Paulo Rezende") } })

        val offer = Robolectric.buildActivity(OfferActivity::class.java, listIntent("of-2004").putExtra("argument_offer_preferential", false)).setup()
        // preferentialScreen waits for the offer's text, so calling it before and after recreate
        // shows the offer survives.
        preferentialScreen(offer.get())
        offer.recreate()
        preferentialScreen(offer.get())
    }

    private fun open(intent: Intent): OfferActivity = Robolectric.buildActivity(OfferActivity::class.java, intent).setup().get()

    private fun listIntent(offerId: String) = Intent(RuntimeEnvironment.getApplication(), OfferActivity::class.java)
        .putExtra("argument_offer_id", offerId)
        .putExtra("argument_offer", Gson().toJson(OfferDao.find(offerId)))

    /** The preferential offer screen once its offer is shown. */
    private fun preferentialScreen(activity: OfferActivity): View {
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.contentFrame)?.view != null }
        val view = activity.supportFragmentManager.findFragmentById(R.id.contentFrame)!!.requireView()
        // The address text appears only once the offer is bound, which marks the screen as ready.
        waitUntil { textsIn(view).any { it.contains("Paraíso") } }
        return view
    }

    /**
     * Returns null until the date selector has been shown.
     */
    private fun selector(activity: OfferActivity): Fragment? =
        activity.supportFragmentManager.findFragmentByTag("PreferentialSelectorDateFragment")

    private fun clickPositive() {
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }
}
