// Stand-in for Google Maps' BitmapDescriptorFactory (com.google.android.gms.maps.model); the real Maps SDK
// needs the Google Play services app this host lacks.
package com.google.android.gms.maps.model

object BitmapDescriptorFactory {
    const val HUE_ORANGE = 30.0f

    @JvmStatic
    fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(resourceId, null)

    /** The hue is in degrees, 0 to 360. */
    @JvmStatic
    fun defaultMarker(hue: Float): BitmapDescriptor {
        require(hue >= 0f && hue < 360f) { "hue must be in [0, 360)" }
        return BitmapDescriptor(null, hue)
    }
}
