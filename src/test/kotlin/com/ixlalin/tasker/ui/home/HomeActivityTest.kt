/*
 * Tests the home activity as openHome opens it for the seeded tasker. They cover the bottom
 * navigation and its destinations, the home tabs, the terms dialog and its Firestore write, and
 * the location permission flow. They also cover the job, offer and available-offer lists, the
 * update notice driven by the backend config, and the live-message card driven by Remote Config.
 * The tests reach pages through homePage and homeFragment and bind view holders by hand to click
 * rows, then check the intent the activity started. Some state outlives a single activity: Session
 * counters, the local DAOs, the backend state and Remote Config. The live-message test writes the
 * Remote Config default back in its finally block.
 */
package com.ixlalin.tasker.ui.home

import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.daos.JobDao
import com.ixlalin.tasker.data.local.daos.OfferDao
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.ui.confirmation.ConfirmationsActivity
import com.ixlalin.tasker.ui.home.jobs.JobListFragment
import com.ixlalin.tasker.ui.home.jobs.JobViewHolder
import com.ixlalin.tasker.ui.home.offers.OfferListFragment
import com.ixlalin.tasker.ui.home.offers.viewholder.MultiOfferViewHolder
import com.ixlalin.tasker.ui.home.offers.viewholder.OfferViewHolder
import com.ixlalin.tasker.ui.home.offers.viewholder.PreferentialOfferViewHolder
import com.ixlalin.tasker.ui.job_offer.job.JobActivity
import com.ixlalin.tasker.ui.job_offer.offer.OfferActivity
import com.ixlalin.tasker.ui.menu.MenuFragment
import com.ixlalin.tasker.ui.payment.PaymentsFragment
import com.ixlalin.tasker.ui.rowTexts
import com.ixlalin.tasker.ui.sendbird.groups.GroupListContainerFragment
import com.ixlalin.tasker.ui.homeFragment
import com.ixlalin.tasker.ui.homePage
import com.ixlalin.tasker.ui.openHome
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.textsIn
import com.ixlalin.tasker.ui.waitUntil
import com.ixlalin.tasker.ui.waitUntilStarted
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.ixlalin.tasker.ui.terms.TermsDialogFragment
import com.ixlalin.tasker.util.helper.RemoteConfigHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Home as login opens it for the seeded tasker: the shell, its three lists, the notices. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @get:Rule
    val seeded = SignedInTasker(picasso = true)

    /** The offer list of a page once loaded, with the holder class of each row by offer id. */
    private fun offerRows(activity: HomeActivity, position: Int): Map<String?, Class<*>> {
        val fragment = homePage(activity, position) as OfferListFragment
        waitUntil { fragment.viewDataBinding?.offersRecyclerView?.visibility == View.VISIBLE && fragment.adapter.itemCount > 0 }
        val recycler = fragment.viewDataBinding!!.offersRecyclerView
        // associate keeps the last pair when an id repeats, so a duplicated offer appears once
        // with the class of its later row.
        return (0 until fragment.adapter.itemCount).associate {
            fragment.adapter.getOffer(it).id to fragment.adapter.createViewHolder(recycler, fragment.adapter.getItemViewType(it)).javaClass
        }
    }

    @Test
    fun homeHasItsTabsAndTermsAndSignsIntoFirebaseAndTheChat() {
        val activity = openHome().get()

        val menu = activity.binding.bottomNavigation.menu
        // The four bottom items are checked by title in order, and home must be the item selected
        // at start.
        assertEquals(listOf("Início", "Chat", "Pagamentos", "Mais"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertEquals(R.id.bottom_action_home, activity.binding.bottomNavigation.selectedItemId)
        val tabs = homeFragment(activity).viewBinding.tabLayout
        assertEquals(listOf("MEUS SERVIÇOS", "OFERTAS", "DISPONÍVEIS"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The Firebase sign-in completes asynchronously, so the test waits for a current user
        // instead of reading it at once.
        waitUntil { Firebase.auth.currentUser != null }
        // The seed's tasker has not accepted the current terms yet.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("termsAndConditions") != null }

        // The chat tab opens once the chat has connected.
        waitUntil {
            // The selection is set again on every check, so a selection attempted before the chat
            // is ready is repeated until the container fragment sits in the content frame.
            activity.binding.bottomNavigation.selectedItemId = R.id.bottom_action_chatclient
            activity.supportFragmentManager.findFragmentById(R.id.contentFrame) is GroupListContainerFragment
        }
        activity.binding.bottomNavigation.selectedItemId = R.id.bottom_action_payments
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.contentFrame) is PaymentsFragment }
        activity.binding.bottomNavigation.selectedItemId = R.id.bottom_action_more
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.contentFrame) is MenuFragment }
    }

    @Test
    fun acceptingTheTermsStoresTheirVersionInFirestoreAndClosesThem() {
        val activity = openHome().get()
        // Waiting for isResumed, not only for the fragment to exist, means the dialog's views are
        // ready to be clicked.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("termsAndConditions")?.isResumed == true }
        val terms = activity.supportFragmentManager.findFragmentByTag("termsAndConditions") as TermsDialogFragment

        // The accept button starts disabled, and ticking the checkbox is what lets the click go
        // through.
        assertFalse(terms.binding.acceptTermsButton.isEnabled)
        terms.binding.checkboxAccept.isChecked = true
        terms.binding.acceptTermsButton.performClick()

        waitUntil { activity.supportFragmentManager.findFragmentByTag("termsAndConditions") == null }
        // After accepting, the session holds the same terms version that Remote Config reports as
        // current.
        assertEquals(RemoteConfigHelper.currentTermsAndConditionsVersion, Session.currentTermsAndConditionsVersion)
        var document: DocumentSnapshot? = null
        // The seeded tasker's document is read back from Firestore, and the success callback fills
        // the local variable that the wait checks.
        FirebaseFirestore.getInstance().collection("taskers").document("tk-1001").get().addOnSuccessListener { document = it }
        waitUntil { document != null }
        assertEquals(RemoteConfigHelper.currentTermsAndConditionsVersion, document!!.get("termsAndConditionsVersion"))
    }

    @Test
    fun withoutLocationPermissionHomeAsksForItAndAfterTwoDenialsPointsToSettings() {
        val locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // With GPS enabled and no permission granted, only the permission is missing, so home
        // starts the permission flow.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Picks the last AlertDialog still showing whose message view holds the given string. last
        // throws when there is none, so calling it is itself the check.
        fun shownDialog(message: Int) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last {
            it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == RuntimeEnvironment.getApplication().getString(message)
        }

        // Each round opens a fresh home, accepts the explanation dialog and idles the main looper
        // so the permission request is made. It then answers that request with one denial for each
        // of two permissions.
        repeat(2) {
            val activity = openHome().get()
            shownDialog(R.string.location_services_description).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        }

        // Two rounds leave the denial count in Session at 2, and that count carries over to
        // activities opened later.
        assertEquals(2, Session.locationPermissionTimesDenied)
        openHome()
        // The third open shows the permission-required dialog instead of the explanation; a
        // missing dialog makes this lookup throw.
        shownDialog(R.string.location_permission_required)
    }

    @Test
    fun theJobsTabShowsTheStoredJobsByDayWithPreferentialOnTop() {
        val activity = openHome().get()
        // Page 0 of the home pager is the jobs list.
        val jobs = homePage(activity, 0) as JobListFragment
        waitUntil { jobs.viewDataBinding != null && jobs.adapter.itemCount > 0 }

        val adapter = jobs.adapter
        val ids = adapter.jobs.map { it.id }
        assertEquals("jb-1003", ids[0])
        // The preferential job comes first with header id -1, so it sits apart from the day
        // headers; its row names the client it prefers.
        assertEquals(-1L, adapter.getHeaderId(0))
        assertTrue(rowTexts(jobs.viewDataBinding!!.jobsRecyclerView)[0].contains("Você é a profissional preferencial de Fernanda Rocha"))
        val first = ids.indexOf("jb-1001")
        // Jobs on the same day share a header id, and a job on another day gets a different one.
        assertEquals(adapter.getHeaderId(first), adapter.getHeaderId(ids.indexOf("jb-1002")))
        assertTrue(adapter.getHeaderId(first) != adapter.getHeaderId(ids.indexOf("jb-1004")))
        val header = adapter.onCreateHeaderViewHolder(jobs.viewDataBinding!!.jobsRecyclerView)
        adapter.onBindHeaderViewHolder(header, first)
        // A header bound for that job's position shows the day of the month of the job.
        assertTrue(header.viewBinding.headerTextView.text.toString(), header.viewBinding.headerTextView.text.contains("11 de"))
        // Loading the list also stores the jobs, so the DAO finds one by id.
        assertNotNull(JobDao.find("jb-1004"))

        val recycler = jobs.viewDataBinding!!.jobsRecyclerView
        // The holder is created for that row's own view type and bound by hand, so the card click
        // works without the recycler laying the row out.
        val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(first)) as JobViewHolder
        adapter.bindViewHolder(holder, first)
        holder.viewBinding.jobCardView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(JobActivity::class.java.name, opened.component?.className)
        assertEquals("jb-1001", opened.getStringExtra("argument_job_id"))
    }

    @Test
    fun offlineTheJobsTabFallsBackToTheStoredJobs() {
        // The first open loads the jobs while the backend runs, so they are stored before it is
        // stopped.
        openHome().get().let { activity ->
            val jobs = homePage(activity, 0) as JobListFragment
            waitUntil { jobs.viewDataBinding != null && jobs.adapter.itemCount > 0 }
        }
        seeded.backend.stop()

        val activity = openHome().get()
        val jobs = homePage(activity, 0) as JobListFragment
        // A refresh indicator that has stopped means the failed load has ended, and the rows left
        // must come from storage.
        waitUntil { jobs.viewDataBinding?.jobsSwipeRefresh?.isRefreshing == false && jobs.adapter.itemCount > 0 }
        assertTrue(jobs.adapter.jobs.map { it.id }.containsAll(listOf("jb-1001", "jb-1002", "jb-1004")))
    }

    @Test
    fun theOffersTabShowsSinglePackAndPreferentialRowsAndOpensAnOffer() {
        val activity = openHome().get()
        // Page 1 is the offers list; each offer type maps to its own holder class.
        val rows = offerRows(activity, 1)

        assertEquals(OfferViewHolder::class.java, rows["of-1001"])
        assertEquals(MultiOfferViewHolder::class.java, rows["of-1002"])
        assertEquals(PreferentialOfferViewHolder::class.java, rows["of-1003"])
        // This offer is left out of the offers tab, though the available tab lists it.
        assertFalse(rows.containsKey("of-1005"))

        val fragment = homePage(activity, 1) as OfferListFragment
        val position = (0 until fragment.adapter.itemCount).first { fragment.adapter.getOffer(it).id == "of-1001" }
        val holder = fragment.adapter.createViewHolder(fragment.viewDataBinding!!.offersRecyclerView, fragment.adapter.getItemViewType(position)) as OfferViewHolder
        fragment.adapter.bindViewHolder(holder, position)
        holder.viewBinding.offerCardView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(OfferActivity::class.java.name, opened.component?.className)
        assertEquals("of-1001", opened.getStringExtra("argument_offer_id"))
    }

    @Test
    fun aConfirmationOfferAmongTheOffersOpensTheConfirmations() {
        // A pending confirmation-type offer for one of the tasker's jobs makes home start the
        // confirmations screen by itself.
        seeded.backend.state.list("offers").add(mutableMapOf(
            "id" to "of-1901", "tasker_id" to "tk-1001", "job_id" to "jb-1001", "state" to "pending", "type" to "confirmation"
        ))
        val activity = openHome().get()

        waitUntilStarted(activity, ConfirmationsActivity::class.java)
    }

    @Test
    fun theAvailableTabShowsOpenOffersWithoutStoringThem() {
        val activity = openHome().get()
        // The pager is moved to page 2 first, so that page is created and starts its load before
        // offerRows reads it.
        homeFragment(activity).viewBinding.homeViewPager.currentItem = 2
        val rows = offerRows(activity, 2)

        assertTrue(rows.keys.containsAll(listOf("of-1004", "of-1005")))
        assertFalse(rows.containsKey("of-1001"))
        // Offers shown on the available tab are listed without being written to the local offer
        // store.
        assertNull(OfferDao.find("of-1005"))
    }

    @Test
    fun aNewerVersionInTheConfigShowsTheUpdateNotice() {
        val controller = openHome()
        val activity = controller.get()
        val update = activity.getString(R.string.update_available)
        // Ten rounds of idling the main looper with 50 ms sleeps give the loads about half a
        // second, so the notice's absence is not just a load that has not finished.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertFalse(textsIn(activity.window.decorView).contains(update))

        // Raising the version in the backend config and then pausing and resuming makes home check
        // it again, and the notice appears.
        seeded.backend.state.obj("config")["current_version"] = "2.67.0"
        controller.pause().resume()
        waitUntil { textsIn(activity.window.decorView).contains(update) }
    }

    @Test
    fun theLiveMessageOfTheRemoteConfigShowsAsACard() {
        val fetched = File.createTempFile("remote-config", ".json")
        // The live message is a JSON string nested inside the JSON file, with a title, a
        // description and a url.
        fetched.writeText("""{"config_live_message": "{\"title\": \"Live com as profissionais\", \"description\": \"Hoje às 19h\", \"url\": \"https://www.youtube.com/watch?v=live1\"}"}""")
        // The system property names the file whose content the Remote Config fetch reads here.
        System.setProperty("firebase.remoteconfig", fetched.path)
        try {
            val activity = openHome().get()
            val home = homeFragment(activity).viewBinding
            waitUntil { home.containerLive.visibility == View.VISIBLE }
            assertEquals("Live com as profissionais", home.textViewTitleLive.text.toString())
            assertEquals("Hoje às 19h", home.textViewDescriptionLive.text.toString())
            home.buttonLive.performClick()
            // The button starts an activity whose data is the message's url.
            assertEquals("https://www.youtube.com/watch?v=live1", shadowOf(activity).nextStartedActivity.dataString)
        } finally {
            // Remote Config keeps what it activated: the next fetch puts the default back.
            fetched.writeText("""{"config_live_message": "{}"}""")
            // The rewritten empty message is fetched and activated while the property still names
            // the file.
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetchAndActivate()
            // The property is cleared and the file is deleted only after the fetch has been
            // started.
            System.clearProperty("firebase.remoteconfig")
            fetched.delete()
        }
    }
}
