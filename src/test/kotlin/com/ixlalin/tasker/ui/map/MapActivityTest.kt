package com.ixlalin.tasker.ui.map

import android.content.Intent
import android.os.Looper
import com.google.android.gms.maps.GoogleMap
import com.ixlalin.tasker.R
import com.ixlalin.tasker.ui.home.service.JobLoadService
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The jobs map, opened with the job ids in MapFragment.ARGUMENT_JOB_IDS: one numbered pin per job on
 * the Maps stand-in, for jobs the app has loaded from the server.
 */
@RunWith(RobolectricTestRunner::class)
class MapActivityTest {
    @get:Rule
    val seeded = SignedInTasker()

    private fun job(id: String, lat: Double, lng: Double) = mutableMapOf<String, Any?>(
        "id" to id, "tasker_id" to "tk-1001", "state" to "scheduled", "service" to "cleaning", "work_time" to 4.0,
        "user_name" to "Carla Mendes", "date" to "2026-12-18T09:00:00-0300", "payout" to 150.0,
        "address" to mapOf("id" to "addr-$id", "neighborhood" to "Vila Mariana", "lat" to lat, "lng" to lng)
    )

    @Test
    fun eachJobGetsANumberedPin() {
        // The seed has no jobs; two are scheduled for the tasker and loaded as the home screen loads them.
        seeded.backend.state.list("jobs").add(job("jb-8001", -23.5880, -46.6360))
        seeded.backend.state.list("jobs").add(job("jb-8002", -23.6000, -46.6650))
        JobLoadService().load()

        val intent = Intent(RuntimeEnvironment.getApplication(), MapActivity::class.java)
            .putExtra(MapFragment.ARGUMENT_JOB_IDS, arrayOf("jb-8001", "jb-8002"))
        val controller = Robolectric.buildActivity(MapActivity::class.java, intent).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as MapFragment
        var map: GoogleMap? = null
        fragment.mapView.getMapAsync { map = it }

        waitUntil { map != null && map!!.markers.size == 2 }
        assertEquals(setOf(R.drawable.ic_marker_1, R.drawable.ic_marker_2), map!!.markers.map { it.icon?.resourceId }.toSet())
        assertEquals(setOf(-23.5880 to -46.6360, -23.6000 to -46.6650), map!!.markers.map { it.position.latitude to it.position.longitude }.toSet())
        assertEquals(2, map!!.circles.size)

        // Back on the screen, the pins are drawn again in place of the old ones, not beside them.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2 to 2, map!!.markers.size to map!!.circles.size)
    }

    @Test
    fun idsOfJobsNotLoadedOpenAMapWithNoPins() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MapActivity::class.java)
            .putExtra(MapFragment.ARGUMENT_JOB_IDS, arrayOf("jb-8009"))
        val activity = Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as MapFragment
        var map: GoogleMap? = null
        fragment.mapView.getMapAsync { map = it }

        waitUntil { map != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, map!!.markers.size)
    }
}
