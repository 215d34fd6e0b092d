// Stand-in for Google Maps' LatLng (com.google.android.gms.maps.model); the real Maps SDK needs the Google
// Play services app this host lacks. A point in degrees.
package com.google.android.gms.maps.model

data class LatLng(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double
)
