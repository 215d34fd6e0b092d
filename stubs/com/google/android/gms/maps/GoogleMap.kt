// Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps); the real Maps SDK needs the Google
// Play services app this host lacks. It draws nothing: it keeps the markers, circles and camera it is
// given, so that a screen's map can be read back, and hands map taps to the click listener.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap internal constructor() {

    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng)
    }

    val markers = mutableListOf<Marker>()
    val circles = mutableListOf<Circle>()

    /** The last camera update moved or animated to; null while the camera has not moved. */
    var camera: CameraUpdate? = null
        private set

    val uiSettings = UiSettings()
    var isMyLocationEnabled: Boolean = false
    var isIndoorEnabled: Boolean = true
    var isTrafficEnabled: Boolean = false

    private var onMapClickListener: OnMapClickListener? = null

    fun addMarker(options: MarkerOptions): Marker? =
        Marker(options).also { markers.add(it) }

    fun addCircle(options: CircleOptions): Circle =
        Circle(options).also { circles.add(it) }

    fun moveCamera(update: CameraUpdate) {
        camera = update
    }

    fun animateCamera(update: CameraUpdate) {
        camera = update
    }

    /** Removes every marker and circle. */
    fun clear() {
        markers.clear()
        circles.clear()
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        onMapClickListener = listener
    }

    /** A tap on the map at [point]. */
    fun click(point: LatLng) {
        onMapClickListener?.onMapClick(point)
    }
}
