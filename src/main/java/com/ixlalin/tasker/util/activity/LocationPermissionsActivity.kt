/*
 * Keeps an activity waiting until GPS is on and location permission is held, then lets subclasses
 * act once both are true. Each resume first checks GPS and asks to enable it if it is off.
 * Otherwise it checks the permission and shows either an explanation dialog, whose button launches
 * the system request, or a settings dialog once enough denials are recorded. The launcher is
 * registered in onCreate, and each result missing fine or coarse access raises the denial count
 * kept in Session. Subclasses can record a position through saveLocation.
 */
package com.ixlalin.tasker.util.activity

import android.Manifest
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.system.location.LocationService
import com.ixlalin.tasker.system.location.PositionEventName
import com.ixlalin.tasker.system.location.PositionEventType
import com.ixlalin.tasker.util.extension.openSettingsDialog
import kotlinx.coroutines.delay

/**
 * permissionRequiredMessage is the settings dialog's text once the permission was denied twice.
 */
open class LocationPermissionsActivity(
    private val permissionRequiredMessage: Int = R.string.location_permission_required
) : BaseAppCompatActivity() {

    /**
     * Assigned in onCreate because the result API requires registration before the activity is
     * started.
     */
    lateinit var locationPermissionRequest: ActivityResultLauncher<Array<String>>

    private val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    private val coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION

    /**
     * Built on first show; it cannot be cancelled, so the continue button is the only way to close
     * it.
     */
    private val requestLocationPermissionDialog: AlertDialog by lazy {
        AlertDialog
            .Builder(this)
            .setTitle(R.string.location_services)
            .setCancelable(false)
            .setMessage(R.string.location_services_description)
            .setPositiveButton(R.string.continue_button) { _, _ ->
                requestPermission()
            }
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        locationPermissionRequest =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                onPermissionResult(permissions)
            }
    }

    override fun onResume() {
        super.onResume()

        if (!LocationService.isGpsEnabled(this)) {
            LocationService.requestGpsEnabledDialog(this)
        } else {
            if (!LocationService.isLocationPermissionGranted(this)) {
                val locationPermissionTimesDenied = Session.locationPermissionTimesDenied

                // A count of 0 or 1 shows the explanation dialog again, while 2 or more, or any
                // negative value, opens the settings dialog.
                if (locationPermissionTimesDenied != 0 && locationPermissionTimesDenied != 1) {
                    openSettingsDialog(
                        R.string.location_services,
                        permissionRequiredMessage
                    ).show()
                } else {
                    requestLocationPermissionDialog.show()
                }
            } else {
                locationPermissionGranted()
            }
        }
    }

    /**
     * Runs on each resume that finds GPS on and the location permission granted.
     */
    open fun locationPermissionGranted() {
    }

    private fun requestPermission() {
        locationPermissionRequest.launch(
            arrayOf(
                fineLocationPermission,
                coarseLocationPermission
            )
        )
    }

    private fun onPermissionResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        val isFineLocationGranted = permissions[fineLocationPermission] ?: false
        val isCoarseLocationGranted = permissions[coarseLocationPermission] ?: false
        // A missing key counts as denied, so granting only approximate location still raises the
        // counter.
        if (!isFineLocationGranted || !isCoarseLocationGranted) {
            Session.locationPermissionTimesDenied++
        }
    }

    // Tries to get the location up to retries + 1 times, waiting 1.5 s after each failure.
    protected suspend fun saveLocation(
        event: PositionEventName?,
        jobId: String?,
        retries: Int = 1
    ): Boolean {
        // With retries = 1, a first exception waits 1.5 s before a second try. The first call that
        // returns is passed back as it is, even false, and the final failure also waits before
        // false is returned.
        repeat(retries + 1) {
            try {
                return LocationService.getLocation(
                    this@LocationPermissionsActivity,
                    event,
                    PositionEventType.CI_CO,
                    jobId
                )
            } catch (e: Exception) {
                delay(1500)
            }
        }
        return false
    }
}
