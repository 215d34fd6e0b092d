/*
 * Tests the job screen against the seeded jobs, each at another stage. openJob first runs the job
 * load service so that the jobs are stored, then builds the activity with the job id extra and
 * waits for the details fragment. Before opening a job, tests rewrite its date or check-in fields
 * in the backend state, relative to now through hoursFromNow and iso, and simulate a GPS fix with
 * locationAt. The screen compares against the current time and position, so each test controls
 * both. Actions go through buttons, the confirm bottom sheet, the check-in warning fragment,
 * dialogs and toasts. Results are read back from the job's map in the backend state.
 */
package com.ixlalin.tasker.ui.job_offer

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.storage.FirebaseStorage
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.home.jobs.JobListFragment
import com.ixlalin.tasker.ui.home.service.JobLoadService
import com.ixlalin.tasker.ui.job_offer.furniturephotos.FurnitureItemsPhotosActivity
import com.ixlalin.tasker.ui.job_offer.job.JobActivity
import com.ixlalin.tasker.ui.job_offer.job.JobFinishedFragment
import com.ixlalin.tasker.ui.job_offer.job.dialog.timer.JobTimerDialog
import com.ixlalin.tasker.ui.job_offer.map.JobMapFragment
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.boundRow
import com.ixlalin.tasker.ui.homePage
import com.ixlalin.tasker.ui.openHome
import com.ixlalin.tasker.ui.waitUntil
import com.ixlalin.tasker.util.helper.FormatHelper
import java.io.ByteArrayInputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * J1-J11: the job screen, started as the jobs list starts it (argument_job_id, the jobs loaded
 * and stored), against the seeded jobs of the tasker, each at another stage. Dates that the rules
 * measure against now are set on the backend before the load.
 */
@RunWith(RobolectricTestRunner::class)
class JobActivityTest {
    @get:Rule
    val seeded = SignedInTasker(picasso = true)
    /**
     * The Robolectric application supplies the strings, system services and intents used
     * throughout.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Both location permissions are granted and GPS is enabled before every test, so no
        // permission dialog gets in the way of the job flows.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @Test
    fun eachStageShowsItsOwnButton() {
        // Four jobs are opened in turn, and each is reduced to the visibility of four buttons. The
        // expected result is a four-by-four grid that is true only on its diagonal.
        val stages = listOf("jb-2010", "jb-2011", "jb-2012", "jb-2013").map { id ->
            val activity = openJob(id)
            with(activity.binding) {
                listOf(activityJobConfirmButton, activityJobPreCheckInButton, activityJobCheckInButton, activityJobCheckOutButton)
                    .map { it.visibility == View.VISIBLE }
            }
        }
        assertEquals(listOf(
            listOf(true, false, false, false),
            listOf(false, true, false, false),
            listOf(false, false, true, false),
            listOf(false, false, false, true)
        ), stages)
    }

    @Test
    fun aCashJobOpensFromHomesListAndShowsWhatTheCustomerPays() {
        val home = openHome().get()
        val jobs = homePage(home, 0) as JobListFragment
        waitUntil { jobs.viewDataBinding != null && jobs.adapter.itemCount > 0 }
        // indexOfFirst finds the row of that job in the adapter's list; boundRow gives a row bound
        // at that position.
        val row = boundRow(jobs.viewDataBinding!!.jobsRecyclerView, jobs.adapter.jobs.indexOfFirst { it.id == "jb-1002" })
        row.findViewById<View>(R.id.job_card_view).performClick()

        // The job screen is built from the intent that home started on the card click, with its
        // extras.
        val activity = Robolectric.buildActivity(JobActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view != null }
        val details = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        // The wait is on the label because the value is filled in asynchronously. The amount is
        // then compared through the same currency helper, so the format is not written out in the
        // test.
        waitUntil { details.findViewById<TextView>(R.id.text_view_offer_preferential_payment_value_service_text).text == app.getString(R.string.cash_from_customer) }
        assertEquals(FormatHelper.doubleToDoubleCurrency(130.0), details.findViewById<TextView>(R.id.text_view_offer_preferential_payment_value_service).text.toString())
    }

    @Test
    fun confirmingIsRefusedTooEarlyThenConfirmsOnTheServer() {
        // A job 120 hours away is refused with the too-far toast. The same job at 24 hours away,
        // with a location set, confirms on the server.
        seeded.backend.state.find("jobs", "jb-2010")!!["date"] = iso(hoursFromNow(120.0))
        val early = openJob("jb-2010")
        early.binding.activityJobConfirmButton.performClick()
        assertEquals(app.getString(R.string.too_far_confirm_text), ShadowToast.getTextOfLatestToast())

        seeded.backend.state.find("jobs", "jb-2010")!!["date"] = iso(hoursFromNow(24.0))
        locationAt(-23.5880, -46.6330)
        val activity = openJob("jb-2010")
        activity.binding.activityJobConfirmButton.performClick()
        confirmSheet(activity)

        // The activity finishes and the approval toast shows only after the server answers, so
        // both are waited for together.
        waitUntil { activity.isFinishing && ShadowToast.getTextOfLatestToast() == app.getString(R.string.job_offer_candidate_approved) }
        assertEquals(true, seeded.backend.state.find("jobs", "jb-2010")!!["confirmed"])
    }

    @Test
    fun preCheckInWithinThreeHoursIsSentToTheServer() {
        // Two hours ahead puts the job inside the pre-check-in window named by the test.
        seeded.backend.state.find("jobs", "jb-2011")!!["date"] = iso(hoursFromNow(2.0))
        locationAt(-23.5900, -46.6310)
        val activity = openJob("jb-2011")

        activity.binding.activityJobPreCheckInButton.performClick()
        confirmSheet(activity)

        waitUntil { activity.isFinishing }
        assertNotNull(seeded.backend.state.find("jobs", "jb-2011")!!["pre_check_in_at"])
    }

    @Test
    fun checkInFarAwayWarnsThenAnAbsentCustomerStartsTheHoldBack() {
        // Date set to now and a fix away from the address: check-in shows the far warning, whose
        // title is checked.
        seeded.backend.state.find("jobs", "jb-2012")!!["date"] = iso(hoursFromNow(0.0))
        locationAt(-23.5600, -46.6600)
        val activity = openJob("jb-2012")

        activity.binding.activityJobCheckInButton.performClick()
        val warning = ciCoWarning(activity)
        assertEquals(app.getString(R.string.check_in_far_title), warning.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())

        // The options are chosen in order: not received, then absent customer, then the right
        // button sends the check-in.
        warning.findViewById<View>(R.id.was_not_received_option).performClick()
        warning.findViewById<View>(R.id.absent_customer_option).performClick()
        warning.findViewById<View>(R.id.bt_right).performClick()

        waitUntil { seeded.backend.state.find("jobs", "jb-2012")!!["check_in_at"] != null }
        // The absent-customer choice is stored as the check-in holdback, and the timer dialog
        // opens afterwards.
        assertEquals("absent_customer", seeded.backend.state.find("jobs", "jb-2012")!!["check_in_holdback"])
        waitUntil { activity.supportFragmentManager.findFragmentByTag("JobTimerDialog") is JobTimerDialog }
    }

    @Test
    fun theHoldBackTimerEndsWhenTheCustomerArrives() {
        val job = seeded.backend.state.find("jobs", "jb-2013")!!
        // Check-in six minutes ago, since -0.1 hours gives -360,000 ms, with an absent-customer
        // holdback already running.
        job["check_in_at"] = iso(hoursFromNow(-0.1))
        job["check_in_holdback"] = "absent_customer"
        val activity = openJob("jb-2013")
        waitUntil { activity.binding.containerTimer.visibility == View.VISIBLE }

        activity.binding.containerTimer.performClick()
        waitUntil { (activity.supportFragmentManager.findFragmentByTag("JobTimerDialog") as? JobTimerDialog)?.view != null }
        val timer = activity.supportFragmentManager.findFragmentByTag("JobTimerDialog")!!.requireView()
        val arrived = timer.findViewById<com.ixlalin.tasker.ui.widget.RectangleButton>(R.id.variant_button)
        // The timer's variant button changes its text to "customer arrived" once it is ready, and
        // only then is it clicked.
        waitUntil { arrived.text == app.getString(R.string.customer_arrived) }
        arrived.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("JobConfirmCiCoFragment")?.view != null }
        activity.supportFragmentManager.findFragmentByTag("JobConfirmCiCoFragment")!!.requireView().findViewById<View>(R.id.confirm_button).performClick()

        // job is the map held in the backend state, so clearing the holdback on the server shows
        // up here directly.
        waitUntil { job["check_in_holdback"] == null }
    }

    @Test
    fun checkInAtTheAddressIsSentWithoutHoldBack() {
        seeded.backend.state.find("jobs", "jb-2012")!!["date"] = iso(hoursFromNow(0.0))
        // A fix at the address: received is chosen and the check-in is sent with no holdback.
        locationAt(-23.5870, -46.6390)
        val activity = openJob("jb-2012")

        activity.binding.activityJobCheckInButton.performClick()
        val warning = ciCoWarning(activity)
        warning.findViewById<View>(R.id.was_received_option).performClick()
        warning.findViewById<View>(R.id.bt_right).performClick()

        waitUntil { seeded.backend.state.find("jobs", "jb-2012")!!["check_in_at"] != null }
        assertEquals(null, seeded.backend.state.find("jobs", "jb-2012")!!["check_in_holdback"])
    }

    @Test
    fun checkOutAtTheEndShowsTheFinishedScreen() {
        // Four hours past the start puts the job at its end, so check-out goes through to the
        // finished screen.
        seeded.backend.state.find("jobs", "jb-2013")!!["date"] = iso(hoursFromNow(-4.0))
        locationAt(-23.5985, -46.6450)
        val activity = openJob("jb-2013")

        activity.binding.activityJobCheckOutButton.performClick()
        confirmSheet(activity)

        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is JobFinishedFragment }
        assertNotNull(seeded.backend.state.find("jobs", "jb-2013")!!["check_out_at"])
    }

    @Test
    fun furnitureNeedsAPhotoPerItemBeforeCheckOutAndThePickedOneIsStored() {
        // The storage stand-in's bucket is a folder that outlives the test run: the item starts with no photo.
        FirebaseStorage.getInstance().reference.child("jb-2015/oi-2015").listAll().result.items.forEach { it.delete() }
        // First a file where the item's folder goes: the storage cannot take the photo, and that is told.
        val item = File(System.getProperty("firebase.storage.dir") ?: File(System.getProperty("java.io.tmpdir"), "firebase-storage").path, "jb-2015/oi-2015")
        item.deleteRecursively()
        item.parentFile!!.mkdirs()
        // An empty file now sits where the item's folder would go, so the first upload cannot be
        // stored.
        item.writeText("")
        locationAt(-23.5840, -46.6370)
        val activity = openJob("jb-2015")
        activity.binding.activityJobCheckOutButton.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("CheckoutBottomSheetFragment")?.view != null }

        val details = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        details.findViewById<View>(R.id.send_photos_button).performClick()
        var intent: Intent? = null
        // nextStartedActivity hands each intent back once, so the last one seen is kept across
        // checks until it is the photos activity.
        waitUntil { intent = shadowOf(activity).nextStartedActivity ?: intent; intent?.component?.className == FurnitureItemsPhotosActivity::class.java.name }
        val photos = Robolectric.buildActivity(FurnitureItemsPhotosActivity::class.java, intent).setup().get()
        val items = photos.findViewById<RecyclerView>(R.id.order_items_recycler_view)
        waitUntil { items.childCount == 1 }
        items.getChildAt(0).findViewById<View>(R.id.send_photos_button).performClick()
        waitUntil { photos.findViewById<RecyclerView>(R.id.photos_recycler_view)?.childCount == 1 }
        pickFromTheGallery(photos)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The failed upload shows the upload-fail message in a dialog.
        assertEquals(app.getString(R.string.furniture_photos_order_item_upload_fail), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        // Removing the blocking file lets the second pick be stored, which shows the success
        // toast.
        item.delete()
        pickFromTheGallery(photos)
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.furniture_photos_order_item_upload_success) }

        // With the item's photo stored, check-out passes the confirm sheet and reaches the server.
        activity.binding.activityJobCheckOutButton.performClick()
        confirmSheet(activity)
        waitUntil { seeded.backend.state.find("jobs", "jb-2015")!!["check_out_at"] != null }
    }

    /** The item's add-photo tile opens the chooser, which gives back a picture from the gallery. */
    private fun pickFromTheGallery(photos: Activity) {
        // The first child of the photos list is the add-photo tile.
        photos.findViewById<RecyclerView>(R.id.photos_recycler_view).getChildAt(0).performClick()
        var chooser: Intent? = null
        // The chooser intent is kept across checks in the same way, until one with ACTION_CHOOSER
        // arrives.
        waitUntil { chooser = shadowOf(photos).nextStartedActivityForResult?.intent ?: chooser; chooser?.action == Intent.ACTION_CHOOSER }
        val picked = Uri.parse("content://media/external/images/media/7")
        // Three bytes are registered as the content of the picked uri, so opening it gives a
        // readable stream.
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        // RESULT_OK with the uri as data is delivered as the chooser's answer to the photos
        // activity.
        shadowOf(photos).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
    }

    @Test
    fun cancellingAfterTheStartWarnsOfTheNoShowPenalty() {
        // Twelve minutes past the start, since -0.2 hours gives -720,000 ms; cancelling now warns
        // of the no-show penalty on 75.0.
        seeded.backend.state.find("jobs", "jb-2010")!!["date"] = iso(hoursFromNow(-0.2))
        val activity = openJob("jb-2010")

        activity.binding.activityJobCancelButton.root.performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        assertEquals(app.getString(R.string.job_cancel_job_penalty_no_show, FormatHelper.doubleToDoubleCurrency(75.0)), message)
        // Accepting the dialog cancels the job on the server and closes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitUntil { activity.isFinishing }
        assertEquals("cancelled", seeded.backend.state.find("jobs", "jb-2010")!!["state"])
    }

    @Test
    fun cancellingOnTheSameDayOfAnotherMonthWarnsOfNoPenalty() {
        // A date one year ahead gives a cancel dialog whose message is empty; a null message
        // counts as empty here.
        seeded.backend.state.find("jobs", "jb-2010")!!["date"] = iso(DateTime.now().plusYears(1).toDate())
        val activity = openJob("jb-2010")

        activity.binding.activityJobCancelButton.root.performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message?.toString().orEmpty())
    }

    @Test
    fun reschedulingMovesTheJobToThePickedTime() {
        // Seventy-two hours ahead, the reschedule button is visible.
        seeded.backend.state.find("jobs", "jb-2014")!!["date"] = iso(hoursFromNow(72.0))
        val activity = openJob("jb-2014")
        assertEquals(View.VISIBLE, activity.binding.activityJobRescheduleButton.visibility)

        activity.binding.activityJobRescheduleButton.performClick()
        waitUntil { activity.timePickerFragment.dialog?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The wait is for a second dialog, distinct from the time picker's own, that is showing.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != activity.timePickerFragment.dialog && ShadowAlertDialog.getLatestAlertDialog().isShowing }
        // The server holds its answer while the main thread handles the dismiss, which must not wait for it.
        synchronized(seeded.backend.state) {
            // The lock on the backend state is held only for this click and the looper idle; the
            // wait afterwards runs without it.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.dialog_job_rescheduled) }
        val picked = activity.timePickerFragment
        val date = parse(seeded.backend.state.find("jobs", "jb-2014")!!["date"])
        // The hour and minute stored on the server, formatted in the default time zone, must match
        // those held by the picker.
        assertEquals("${picked.hour}:${picked.minute}", SimpleDateFormat("H:mm").format(date))
    }

    @Test
    fun aLateTaskerSendsHerArrivalTime() {
        val activity = openJob("jb-2012")
        val details = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()

        details.findViewById<View>(R.id.job_offer_gonna_be_late_button).performClick()
        waitUntil { etaSheet(activity)?.view != null }
        etaSheet(activity)!!.requireView().findViewById<View>(R.id.btEstimatedTime).performClick()

        waitUntil { seeded.backend.state.find("jobs", "jb-2012")!!["eta"] != null }
        val job = seeded.backend.state.find("jobs", "jb-2012")!!
        // The arrival time sent without changing the sheet equals the job's date.
        assertEquals(parse(job["date"]), parse(job["eta"]))
        waitUntil { details.findViewById<View>(R.id.job_offer_eta_button).visibility == View.VISIBLE }
    }

    @Test
    fun theMapButtonShowsTheJobOnAMap() {
        val activity = openJob("jb-2010")
        val details = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()

        details.findViewById<View>(R.id.job_offer_map_button).performClick()

        waitUntil { (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? JobMapFragment)?.view != null }
        val map = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
        // The map fragment replaces the details in the container, and a hidden progress bar means
        // the map finished loading.
        waitUntil { map.findViewById<View>(R.id.pbMap).visibility == View.GONE }
    }

    /** The jobs list loads and stores the jobs, then opens the job by id. */
    private fun openJob(jobId: String): JobActivity {
        // The load runs before the activity is built, so the job is already stored when the screen
        // looks it up by id.
        JobLoadService().load()
        val intent = Intent(app, JobActivity::class.java).putExtra("argument_job_id", jobId)
        val activity = Robolectric.buildActivity(JobActivity::class.java, intent).setup().get()
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.view != null }
        return activity
    }

    private fun locationAt(lat: Double, lng: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            // Stamping the fix with the current time makes it a fresh position, not a stale one.
            time = System.currentTimeMillis()
        })
    }

    private fun confirmSheet(activity: JobActivity) {
        waitUntil { activity.supportFragmentManager.findFragmentByTag("BottomSheetFragment")?.view != null }
        // The confirming action of the shared bottom sheet is its second button.
        activity.supportFragmentManager.findFragmentByTag("BottomSheetFragment")!!.requireView().findViewById<View>(R.id.btSecond).performClick()
    }

    private fun ciCoWarning(activity: JobActivity): View {
        // The warning fragment takes the place of the details in the container; its root view is
        // returned for the option clicks.
        waitUntil { (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? CiCoWarningFragment)?.view != null }
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView()
    }

    /**
     * The ETA sheet is a child of the details fragment; this returns null until the sheet is
     * shown.
     */
    private fun etaSheet(activity: JobActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager
            .findFragmentByTag("SelectETABottomSheetFragment")

    /**
     * Fractional hours are allowed: 2.0 gives now plus 7,200,000 ms, and -0.1 gives now minus
     * 360,000 ms.
     */
    private fun hoursFromNow(hours: Double) = Date(System.currentTimeMillis() + (hours * 3_600_000).toLong())

    /**
     * Takes Any? from the job map through toString, so a missing value becomes the text null and
     * does not parse.
     */
    private fun parse(date: Any?) = SimpleDateFormat(DATE, Locale.US).parse(date.toString())

    /**
     * Locale.US keeps the digits ASCII in the written date.
     */
    private fun iso(date: Date) = SimpleDateFormat(DATE, Locale.US).format(date)

    private companion object {
        // Matches the seeded dates, which end in a numeric offset such as -0300.
        const val DATE = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
