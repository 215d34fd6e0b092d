// Stand-in for Google Play services' fused location (com.google.android.gms.location), which needs the
// Google Play services app this host lacks. It hands on to the platform's LocationManager.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.WeakHashMap

@SuppressLint("MissingPermission")
class FusedLocationProviderClient internal constructor(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = WeakHashMap<LocationCallback, android.location.LocationListener>()

    /** The newest location any enabled provider knows; a null result when none has one. */
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location?> {
        return try {
            // Priority and cancellationToken are ignored, and only the newest cached fix is
            // returned. The real client may compute a fresh location instead of only handing back
            // a cached one.
            val newest = manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            Tasks.forResult(newest)
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }
    }

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void?> {
        val criteria = Criteria()
        criteria.accuracy = if (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY) Criteria.ACCURACY_FINE else Criteria.ACCURACY_COARSE
        val provider = manager.getBestProvider(criteria, true) ?: LocationManager.GPS_PROVIDER
        val listener = android.location.LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        listeners[callback] = listener
        manager.requestLocationUpdates(provider, request.fastestInterval, 0f, listener, looper ?: Looper.getMainLooper())
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void?> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
