// Stand-in for Google Maps' CameraUpdate (com.google.android.gms.maps); the real Maps SDK needs the Google
// Play services app this host lacks. Either a target with a zoom, or bounds to fit in a width and height
// (in pixels; 0 means the map's own size) with a padding.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class CameraUpdate internal constructor(
    val target: LatLng?,
    val zoom: Float?,
    val bounds: LatLngBounds?,
    val width: Int = 0,
    val height: Int = 0,
    val padding: Int = 0
)
