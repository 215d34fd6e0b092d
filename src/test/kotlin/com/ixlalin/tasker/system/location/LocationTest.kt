/*
 * Covers where the tasker's position comes from and where it goes. That means the repeating
 * PositionUpdaterAlarm, a check-in capture through LocationService.getLocation with its upload and
 * removal from the device, and LocationTrackingService storing the positions sent to it. setUp
 * grants both location permissions, enables the GPS provider on the shadowed LocationManager and
 * starts a JobQueueWatch. tearDown must stop that watch because the job queue outlives the test.
 * Work done off the test thread is awaited with waitUntil before any check.
 */
package com.ixlalin.tasker.system.location

import android.Manifest
import android.app.AlarmManager
import android.location.Location
import android.location.LocationManager
import com.google.firebase.firestore.FirebaseFirestore
import com.ixlalin.tasker.data.local.daos.PositionDao
import com.ixlalin.tasker.system.JobQueueWatch
import com.ixlalin.tasker.system.broadcastreceiver.PositionUpdaterAlarm
import com.ixlalin.tasker.ui.SignedInTasker
import com.ixlalin.tasker.ui.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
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

/** The tasker's position: the five-minute alarm, the check-in capture with its upload, the tracking service. */
@OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LocationTest {
    @get:Rule
    val seeded = SignedInTasker()
    private lateinit var watch: JobQueueWatch
    private val app = RuntimeEnvironment.getApplication()
    private val locations = app.getSystemService(LocationManager::class.java)

    /**
     * A GPS fix with 5 m accuracy, stamped with the current time.
     */
    private fun at(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
    }

    @Before
    fun setUp() {
        watch = JobQueueWatch()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() {
        watch.stop()
    }

    @Test
    fun theAlarmQueuesAFetchAndACheckInPositionIsStoredAndUploaded() {
        // As AlarmSetupJob sets it up.
        PositionUpdaterAlarm().schedule(app)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .last { shadowOf(it.operation).savedIntent.component?.className == PositionUpdaterAlarm::class.java.name }
        // The repeat interval is five minutes: 5 * 60 * 1000 = 300000 ms.
        assertEquals(5 * 60 * 1000L, alarm.interval)
        // Firing the alarm by hand must lead to a LocationFetchJob, which the watch sees when the
        // queue adds it.
        alarm.operation!!.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        waitUntil { "LocationFetchJob" in watch.addedNames() }

        // What the check-in screen captures (LocationPermissionsActivity.saveLocation).
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, at(-23.5614, -46.6559))
        // Runs on the IO dispatcher, off the main thread, and is polled through isCompleted,
        // because getCompleted throws until the deferred is complete.
        val saved = GlobalScope.async(Dispatchers.IO) {
            LocationService.getLocation(app, PositionEventName.CHECK_IN, PositionEventType.CI_CO, "jb-1001")
        }
        waitUntil { saved.isCompleted }
        assertTrue(saved.getCompleted())

        // Uploaded through the function, then dropped from the device.
        waitUntil { PositionDao.all().isEmpty() }
        // The uploaded documents are read by reflection from the FirebaseFirestore instance's
        // private collections field, as a map of collection name to keyed documents to fields.
        @Suppress("UNCHECKED_CAST")
        val uploaded = (FirebaseFirestore::class.java.getDeclaredField("collections").apply { isAccessible = true }
            .get(FirebaseFirestore.getInstance()) as Map<String, Map<String, Map<String, Any?>>>)["locations"]!!.values
        // Exactly one locations document must carry the captured coordinates, and its taskerId
        // must be the seeded tk-1001; the message prints every document if this fails.
        assertEquals(uploaded.toString(), "tk-1001", uploaded.single { it["latitude"] == -23.5614 && it["longitude"] == -46.6559 }["taskerId"])
    }

    @Test
    fun theTrackingServiceStoresThePositionsItIsSent() {
        // As TrackingStarterJob starts it. Its GoogleApiClient stays connecting here (no Play services),
        // so the test calls the client's connected callback.
        LocationTrackingService.startService(app)
        val service = Robolectric.buildService(LocationTrackingService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
        service.onConnected(null)

        shadowOf(locations).simulateLocation(at(-22.9068, -43.1729))
        // Idling the main looper delivers the simulated fix to the service before the store is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // single() also fails if the service stored more than one position.
        val stored = PositionDao.all().single()
        assertEquals(listOf(-22.9068, -43.1729, "tk-1001"), listOf(stored.latitude, stored.longitude, stored.taskerId))
    }
}
