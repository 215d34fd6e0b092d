/*
 * Exercises the region-of-interest activity with location permissions granted and a fixed
 * last-known GPS fix installed before each test. The save test drives the lifecycle by hand, so it
 * can capture the binding's initial uiModel and wait until it is replaced. It then feeds a Places
 * autocomplete result through onActivityResult, clicks save and reads the region stored on the
 * backend's tasker. The tutorial test shows the tutorial dialog, advances it with Next and closes
 * it with Got it. clickable finds those buttons by a depth-first walk for a view that has a click
 * listener and shows the given text.
 */
package com.ixlalin.tasker.ui.profile

import android.Manifest
import android.app.Activity
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.profile.preferences.regionofinterest.TaskerRegionOfInterestActivity
import com.ixlalin.tasker.ui.profile.preferences.regionofinterest.howitwork.TaskerRegionOfInterestTutorialFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** R7: the region of interest, picked on the map screen and saved; its tutorial. */
@RunWith(RobolectricTestRunner::class)
class TaskerRegionOfInterestActivityTest {
    @get:Rule
    val seeded = SignedInTasker()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Granted on the application's shadow, so permission checks made by the screen pass
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Enables the GPS provider and installs a last known location on the shadow
        // LocationManager, so a lookup by the screen returns this fix.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -23.5614; longitude = -46.6559; time = System.currentTimeMillis()
        })
    }

    @Test
    fun thePickedPlaceIsSavedOnTheTasker() {
        // Only create runs here, so the binding's first uiModel can be read before the rest of the
        // lifecycle.
        val screen = Robolectric.buildActivity(TaskerRegionOfInterestActivity::class.java).create()
        val activity = screen.get()
        // The map is ready and the tasker loaded when the screen takes its stored region (none yet).
        val blank = activity.binding.uiModel
        // These are the remaining steps that setup() would run in one call.
        screen.start().postCreate(null).resume().visible()
        // The identity check waits for a new uiModel object, even if it holds equal values.
        waitUntil { activity.binding.uiModel !== blank }

        // The place picked on the Places search screen comes back as its result.
        val place = Place("Av. Paulista, 1000 - Bela Vista, São Paulo", LatLng(-23.5650, -46.6520))
        // The request code must be the activity's AUTOCOMPLETE_REQUEST_CODE and the result
        // RESULT_OK, or the place is not taken.
        shadowOf(activity).callOnActivityResult(TaskerRegionOfInterestActivity.AUTOCOMPLETE_REQUEST_CODE, Activity.RESULT_OK, Autocomplete.intentFromPlace(place))
        // The button becomes enabled only once the picked place is in the model.
        waitUntil { activity.binding.uiModel?.isButtonDisabled == false }
        assertEquals("Av. Paulista, 1000 - Bela Vista, São Paulo", activity.binding.uiModel?.description)
        // The save button: the include inside the bottom bar.
        ((activity.binding.root as ViewGroup).getChildAt(9) as ViewGroup).getChildAt(0).performClick()

        waitUntil { activity.binding.uiModel?.isSuccess == true }
        // The stored region keeps the place's description and exact coordinates, with no rounding.
        val region = seeded.backend.state.find("taskers", "tk-1001")!!["region_of_interest"] as Map<*, *>
        assertEquals(mapOf("description" to "Av. Paulista, 1000 - Bela Vista, São Paulo", "latitude" to -23.5650, "longitude" to -46.6520), region)
    }

    @Test
    fun theTutorialStepsThroughToItsLastAndCloses() {
        val activity = Robolectric.buildActivity(TaskerRegionOfInterestActivity::class.java).setup().get()
        val tutorial = TaskerRegionOfInterestTutorialFragment.newInstance(5)
        tutorial.show(activity.supportFragmentManager, "tutorial")
        waitUntil { tutorial.view != null }
        val root = tutorial.requireView()
        // The defaults turn the forms flow on: four steps.
        assertTrue(textsIn(root).contains(activity.getString(R.string.region_of_interest_forms_step_one_title)))

        val next = clickable(root, activity.getString(R.string.next_m))
        // Three clicks from step one reach step four, the last.
        repeat(3) { next.performClick() }
        waitUntil { textsIn(root).contains(activity.getString(R.string.region_of_interest_forms_step_four_title)) }
        // On the last step Next is hidden and only Got it remains.
        assertEquals(View.GONE, next.visibility)

        clickable(root, activity.getString(R.string.got_it)).performClick()
        // Dismissal can still be in progress when checked, so either state counts as closed.
        waitUntil { tutorial.isRemoving || !tutorial.isAdded }
    }

    // The included button whose text is the given one.
    private fun clickable(view: View, text: String): View {
        // found is shared with walk, which stops searching once it is set.
        var found: View? = null
        fun walk(v: View) {
            if (found != null) return
            // textsIn is checked only on views that have a click listener, so a plain label with
            // the same text is skipped.
            if (v.hasOnClickListeners() && textsIn(v).contains(text)) found = v
            if (v is ViewGroup && found == null) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        // If no view matches, the !! throws and the test fails here.
        return found!!
    }
}
