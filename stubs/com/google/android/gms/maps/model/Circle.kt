// Stand-in for Google Maps' Circle (com.google.android.gms.maps.model); the real Maps SDK needs the Google
// Play services app this host lacks. A circle drawn on a GoogleMap stand-in.
package com.google.android.gms.maps.model

class Circle internal constructor(options: CircleOptions) {
    var center: LatLng = requireNotNull(options.center) { "a circle needs a center" }
    var radius: Double = options.radius
    var strokeColor: Int = options.strokeColor
    var fillColor: Int = options.fillColor
    var isVisible: Boolean = true
}
