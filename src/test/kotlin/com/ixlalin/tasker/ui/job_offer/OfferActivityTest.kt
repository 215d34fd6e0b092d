/*
 * Drives OfferActivity under Robolectric and checks both what the screen shows and the offer and
 * job records the backend holds afterwards. Each test opens the activity with an intent from
 * intentWithId, which carries the id only, or from intentFromList, which first loads the offers
 * and then adds the stored offer as Gson JSON. The test then waits for the fragment in
 * contentFrame, or for a tagged fragment, to appear. Actions are button clicks confirmed by
 * clickPositive. Outcomes are read from the latest toast, the activity's finishing state and
 * result code, and seeded.backend.state.
 */
package com.ixlalin.tasker.ui.job_offer

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.ui.home.service.OfferLoadService
import com.ixlalin.tasker.ui.job_offer.offer.OfferActivity
import com.ixlalin.tasker.ui.job_offer.offer.OfferFragment
import com.ixlalin.tasker.ui.job_offer.offer.multipleoffer.MultipleOfferDetailActivity
import com.ixlalin.tasker.ui.job_offer.offer.multipleoffer.MultipleOfferFragment
import com.ixlalin.tasker.ui.job_offer.offer.preferential.presentation.OfferPreferentialPresentationFragment
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.rowTexts
import com.ixlalin.tasker.ui.textsIn
import com.ixlalin.tasker.ui.waitUntil
import com.ixlalin.tasker.util.helper.FormatHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * O1, O2: the offer screen, started as the offers list starts it (id and the stored offer as JSON)
 * or as a push starts it (id only), against the seeded offers of the tasker.
 */
@RunWith(RobolectricTestRunner::class)
class OfferActivityTest {
    /**
     * Gives each test a signed-in tasker and the backend whose records the assertions read through
     * seeded.backend.state.
     */
    @get:Rule
    val seeded = SignedInTasker(picasso = true)

    /**
     * The activity picks its content by offer type. A single offer gets OfferFragment in
     * contentFrame and a pack gets MultipleOfferFragment there. A preferential offer is found by
     * tag instead of in contentFrame.
     */
    @Test
    fun anOfferOpenedByIdShowsTheScreenOfItsType() {
        val single = open(intentWithId("of-2001"))
        waitUntil { single.supportFragmentManager.findFragmentById(R.id.contentFrame) is OfferFragment }
        // The intent holds no offer JSON, so the shown text proves the offer was fetched by its
        // id.
        waitUntil { textsIn(single.binding.root).any { it.contains("Vila Mariana") } }

        val pack = open(intentWithId("of-2003"))
        waitUntil { pack.supportFragmentManager.findFragmentById(R.id.contentFrame) is MultipleOfferFragment }

        val preferential = open(intentWithId("of-2005"))
        waitUntil { preferential.supportFragmentManager.findFragmentByTag("OfferPreferentialPresentationFragment") is OfferPreferentialPresentationFragment }
    }

    @Test
    fun acceptingAListedOfferGivesItsJobToTheTasker() {
        val activity = open(intentFromList("of-2001"))
        val fragment = offerFragment(activity)

        fragment.binding.offerFragmentAcceptButton.performClick()
        clickPositive()

        // Finishing and the toast both follow the backend's answer on a later looper turn, so the
        // test waits for both together before asserting.
        waitUntil { activity.isFinishing && ShadowToast.getTextOfLatestToast() == activity.getString(R.string.offer_accept_toast) }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Acceptance changes two records: the offer's state becomes accepted, and its job gets the
        // signed-in tasker's id.
        assertEquals("accepted", seeded.backend.state.find("offers", "of-2001")!!["state"])
        assertEquals("tk-1001", seeded.backend.state.find("jobs", "jb-2001")!!["tasker_id"])
    }

    @Test
    fun rejectingAListedOfferClosesItOnTheServer() {
        val activity = open(intentFromList("of-2001"))
        val fragment = offerFragment(activity)
        assertEquals(View.VISIBLE, fragment.binding.offerFragmentRejectButton.visibility)

        fragment.binding.offerFragmentRejectButton.performClick()
        clickPositive()

        waitUntil { activity.isFinishing && ShadowToast.getTextOfLatestToast() == activity.getString(R.string.offer_rejected) }
        assertEquals("rejected", seeded.backend.state.find("offers", "of-2001")!!["state"])
        // After a rejection the job stays without a tasker, so tasker_id reads null.
        assertEquals(null, seeded.backend.state.find("jobs", "jb-2001")!!["tasker_id"])
    }

    @Test
    fun anExpressOfferNeedsAPickedStartTimeWhichBecomesTheJobsTime() {
        val activity = open(intentFromList("of-2002"))
        val fragment = offerFragment(activity)

        fragment.binding.offerFragmentAcceptButton.performClick()
        clickPositive()
        // The first accept, made before a time is picked, must fail with this toast and leave the
        // offer pending on the server.
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.failed_accept_without_pick_time) }
        assertEquals("pending", seeded.backend.state.find("offers", "of-2002")!!["state"])

        // The time picker belongs to JobOfferFragment, a child of OfferFragment in its own
        // container, so it is reached through the child fragment manager.
        val details = fragment.childFragmentManager.findFragmentById(R.id.offer_fragment_job_offer_fragment_container) as JobOfferFragment
        details.requireView().findViewById<View>(R.id.job_offer_pick_time_button_layout).performClick()
        // The picker fragment must exist and its dialog must be showing before clickPositive can
        // confirm it.
        waitUntil { details.haveTimePicker() && details.timePickerFragment.dialog != null }
        clickPositive()
        fragment.binding.offerFragmentAcceptButton.performClick()
        clickPositive()

        waitUntil { activity.isFinishing }
        val picked = details.timePickerFragment
        // The stored date carries a zone offset. Parsing it and formatting it as H:mm in the
        // default zone yields the wall time to compare with the picker, so a picked 14 and 30 must
        // read 14:30.
        val date = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", java.util.Locale.US)
            .parse(seeded.backend.state.find("jobs", "jb-2002")!!["date"].toString())!!
        assertEquals("${picked.hour}:${picked.minute}", java.text.SimpleDateFormat("H:mm").format(date))
        assertEquals("tk-1001", seeded.backend.state.find("jobs", "jb-2002")!!["tasker_id"])
    }

    @Test
    fun aPackListsItsJobsOpensTheirDetailAndIsAcceptedWhole() {
        val activity = open(intentFromList("of-2003"))
        // The recycler belongs to the fragment's view, so the test waits until that view exists
        // before looking it up.
        waitUntil { (activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as? MultipleOfferFragment)?.view != null }
        val jobs = activity.findViewById<RecyclerView>(R.id.offer_multi_recycler_view)
        // Two rows match the pack's two jobs, jb-2003 and jb-2004, checked at the end of this
        // test.
        waitUntil { jobs.childCount == 2 }

        jobs.getChildAt(1).performClick()
        // A row click only records the started intent. Building MultipleOfferDetailActivity from
        // that intent is how the test follows the click.
        val detail = Robolectric.buildActivity(MultipleOfferDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitUntil { textsIn(detail.window.decorView).any { it.contains("Vila Clementino") } }
        detail.findViewById<View>(R.id.activity_multiple_offer_previous).performClick()
        waitUntil { textsIn(detail.window.decorView).any { it.contains("14/01") } }

        // This accept button sits in the activity's layout, not in a fragment, and accepting the
        // pack assigns every job in it.
        activity.findViewById<View>(R.id.activity_offer_accept_button).performClick()
        clickPositive()
        waitUntil { activity.isFinishing && ShadowToast.getTextOfLatestToast() == activity.getString(R.string.offer_accept_toast) }
        assertEquals(listOf("tk-1001", "tk-1001"), listOf("jb-2003", "jb-2004").map { seeded.backend.state.find("jobs", it)!!["tasker_id"] })
    }

    @Test
    fun theDetailsShowTheAddressItemsAndBonusAndCopyTheAddress() {
        val activity = open(intentFromList("of-2001"))
        val details = offerFragment(activity).childFragmentManager
            .findFragmentById(R.id.offer_fragment_job_offer_fragment_container)!!.requireView()
        // Waiting for the formatted amount shows the details have loaded. The bonus is then shown
        // with a "+ " prefix.
        waitUntil { textsIn(details).contains(FormatHelper.doubleToDoubleCurrency(180.0)) }
        assertTrue(textsIn(details).contains("+ " + FormatHelper.doubleToDoubleCurrency(20.0)))
        // The row texts, flattened, must be exactly one item whose text holds the expected
        // description.
        val items = rowTexts(details.findViewById(R.id.job_offer_order_items_recycler_view)).flatten()
        assertTrue(items.toString(), items.single().contains("Por dentro"))

        // Copying the address must both show the success toast and put the address in the system
        // clipboard.
        details.findViewById<View>(R.id.container_copy_address).performClick()
        assertEquals(activity.getString(R.string.address_copied_success), ShadowToast.getTextOfLatestToast())
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertTrue(clipboard.toString(), clipboard.contains("Rua Domingos de Morais"))
    }

    /**
     * setup runs create, start and resume, so the returned activity is visible.
     */
    private fun open(intent: Intent): OfferActivity = Robolectric.buildActivity(OfferActivity::class.java, intent).setup().get()

    private fun intentWithId(offerId: String) =
        Intent(RuntimeEnvironment.getApplication(), OfferActivity::class.java).putExtra("argument_offer_id", offerId)

    /** The offers list loads and stores the offers, then sends the id and the stored offer. */
    private fun intentFromList(offerId: String): Intent {
        // This must run before OfferDao.find, which otherwise would have no stored offer to
        // serialize.
        OfferLoadService().load()
        return intentWithId(offerId).putExtra("argument_offer", Gson().toJson(OfferDao.find(offerId)))
    }

    private fun offerFragment(activity: OfferActivity): OfferFragment {
        // Fragment commits and view creation happen on later looper turns, so the test waits for a
        // view before it returns the fragment.
        waitUntil { (activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as? OfferFragment)?.view != null }
        return activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as OfferFragment
    }

    private fun clickPositive() {
        // The dialog shows only after the looper runs. getLatestAlertDialog takes the most recent
        // dialog, so the test confirms whichever dialog showed last.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }
}
