// Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps); the real Maps SDK needs the
// Google Play services app this host lacks.
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
