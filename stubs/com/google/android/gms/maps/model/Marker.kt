// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model); the real Maps SDK needs the Google
// Play services app this host lacks. A marker placed on a GoogleMap stand-in.
package com.google.android.gms.maps.model

class Marker internal constructor(options: MarkerOptions) {
    var position: LatLng = requireNotNull(options.position) { "a marker needs a position" }
    var icon: BitmapDescriptor? = options.icon
    var isVisible: Boolean = true
}
