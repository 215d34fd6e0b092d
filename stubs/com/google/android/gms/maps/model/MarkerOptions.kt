// Stand-in for Google Maps' MarkerOptions (com.google.android.gms.maps.model); the real Maps SDK needs the
// Google Play services app this host lacks.
package com.google.android.gms.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng): MarkerOptions {
        position = latLng
        return this
    }

    fun icon(descriptor: BitmapDescriptor?): MarkerOptions {
        icon = descriptor
        return this
    }
}
