// Stand-in for Google Maps' CircleOptions (com.google.android.gms.maps.model); the real Maps SDK needs the
// Google Play services app this host lacks. The radius is in metres, the colours are ARGB.
package com.google.android.gms.maps.model

import android.graphics.Color

class CircleOptions {
    var center: LatLng? = null
        private set
    var radius: Double = 0.0
        private set
    var strokeColor: Int = Color.BLACK
        private set
    var fillColor: Int = Color.TRANSPARENT
        private set

    fun center(latLng: LatLng): CircleOptions {
        center = latLng
        return this
    }

    fun radius(meters: Double): CircleOptions {
        require(meters >= 0) { "radius is negative" }
        radius = meters
        return this
    }

    fun strokeColor(color: Int): CircleOptions {
        strokeColor = color
        return this
    }

    fun fillColor(color: Int): CircleOptions {
        fillColor = color
        return this
    }
}
