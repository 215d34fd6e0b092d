// Stand-in for Google Play services' fused location (com.google.android.gms.location), which needs the
// Google Play services app this host lacks. It hands on to the platform's LocationManager.
package com.google.android.gms.location

/** How often and how precisely locations are asked for. */
class LocationRequest private constructor() {
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY
    var interval: Long = 60 * 60 * 1000L
    var fastestInterval: Long = interval

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102

        @JvmStatic
        fun create(): LocationRequest = LocationRequest()
    }
}
