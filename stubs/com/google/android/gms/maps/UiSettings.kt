// Stand-in for Google Maps' UiSettings (com.google.android.gms.maps); the real Maps SDK needs the Google
// Play services app this host lacks. It keeps the switches it is given.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isMyLocationButtonEnabled: Boolean = true
    var isMapToolbarEnabled: Boolean = true
    var isCompassEnabled: Boolean = true
    var isZoomControlsEnabled: Boolean = false
    var isScrollGesturesEnabled: Boolean = true
    var isZoomGesturesEnabled: Boolean = true
    var isTiltGesturesEnabled: Boolean = true
    var isRotateGesturesEnabled: Boolean = true

    fun setAllGesturesEnabled(enabled: Boolean) {
        isScrollGesturesEnabled = enabled
        isZoomGesturesEnabled = enabled
        isTiltGesturesEnabled = enabled
        isRotateGesturesEnabled = enabled
    }
}
