/*
 * Obtains one device location and turns it into a saved, uploaded position record. getLocation is
 * the entry point: it calls getCurrentLocation, which checks permissions and the GPS provider
 * before asking the fused location client for a balanced-power fix, then hands the fix to
 * processLocation. processLocation stamps the fix with the session's tasker and the battery level,
 * saves it, and starts a position upload. A missing permission or disabled GPS is logged and
 * yields null, which getLocation turns into an exception; a failed fix request also reaches
 * getLocation's caller as an exception.
 */
package com.ixlalin.tasker.system.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.util.helper.CrashlyticsHelper
import com.ixlalin.tasker.util.helper.DeviceHelper
import com.ixlalin.tasker.util.helper.GPSTrackingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object LocationService {

    @SuppressLint("MissingPermission")
    suspend fun getLocation(context: Context,
                            eventName: PositionEventName? = null,
                            eventType: PositionEventType? = null,
                            jobId: String? = null): Boolean = suspendCoroutine { continuation ->

        CoroutineScope(continuation.context).launch {
            // Any exception in this block, including the missing-tasker one thrown by
            // processLocation, resumes the caller with that exception.
            try {
                val location = getCurrentLocation(context)

                // Null covers a missing permission, GPS being off, or the provider yielding no
                // fix.
                if (location == null) {
                    continuation.resumeWithException(Exception("Unable to get location"))
                } else {
                    processLocation(context, location, eventName, eventType, jobId)
                    // Resumes only after saving and starting the upload, so true means the
                    // position was processed.
                    continuation.resume(true)
                }
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(context: Context): Location? = suspendCoroutine { continuation ->
        if (!isLocationPermissionGranted(context)) {
            // Permission and GPS problems are recorded and reported as null instead of being
            // thrown.
            val exception = Exception("Location permission not granted")
            CrashlyticsHelper.recordException(exception)
            continuation.resume(null)
        } else if (!isGpsEnabled(context)) {
            val exception = Exception("GPS not enabled")
            CrashlyticsHelper.recordException(exception)
            // The dialog is shown, but the call still completes with null at once.
            requestGpsEnabledDialog(context)
            continuation.resume(null)
        } else {
            // The continuation is resumed later from a Task listener; a null fix from the success
            // listener is passed on as null.
            LocationServices.getFusedLocationProviderClient(context)
                .getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, null)
                .addOnSuccessListener { location -> continuation.resume(location) }
                .addOnFailureListener {
                    // The logged exception only wraps the message; the caller receives the
                    // original failure.
                    val exception = Exception("Unable to get location" + (it.message ?: "") + " cause: $it")
                    CrashlyticsHelper.recordException(exception)

                    continuation.resumeWithException(it)
                }
        }

        // The block ends here without a value; in the fused-client branch the listeners resume the
        // coroutine.
        return@suspendCoroutine
    }

    fun processLocation(context: Context, location: Location, eventName: PositionEventName?,
                        eventType: PositionEventType?, jobId: String?) {
        // Without a stored tasker nothing is saved or uploaded; the exception is logged and
        // rethrown.
        val currentTasker = Session.currentTasker() ?: run {
            val exception = Exception("No tasker stored at session")
            CrashlyticsHelper.recordException(exception)
            throw exception
        }
        val deviceHelper = DeviceHelper()
        val savePositionHelper = GPSTrackingHelper()
        val batteryLevel = deviceHelper.getBatteryLevel(context)
        savePositionHelper.savePosition(currentTasker, location, batteryLevel, eventName, eventType, jobId)
        val uploadService = PositionUploadService()
        uploadService.upload()
    }

    /**
     * Both fine and coarse permission must be granted; if either is missing, this returns false.
     */
    fun isLocationPermissionGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only the GPS provider is checked, so network-only location counts as disabled.
     */
    fun isGpsEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun requestGpsEnabledDialog(context: Context) {
        // A non-cancelable dialog whose only button opens the system location settings; there is
        // no negative button.
        AlertDialog.Builder(context)
            .setTitle(R.string.location_services)
            .setCancelable(false)
            .setMessage(R.string.enable_gps_text)
            .setPositiveButton(R.string.continue_button) { _, _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                context.startActivity(intent)
            }
            .create()
            .show()
    }
}
