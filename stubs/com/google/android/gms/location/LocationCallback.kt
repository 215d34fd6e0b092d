// Stand-in for Google Play services' fused location (com.google.android.gms.location), which needs the
// Google Play services app this host lacks. It hands on to the platform's LocationManager.
package com.google.android.gms.location

import android.location.Location

/** Told of each location update asked for with FusedLocationProviderClient.requestLocationUpdates. */
abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {
    }
}

/** The locations of one update, oldest first. */
class LocationResult(val locations: List<Location>) {
    val lastLocation: Location?
        get() = locations.lastOrNull()
}

/** Told of each new location. */
interface LocationListener {
    fun onLocationChanged(location: Location)
}
