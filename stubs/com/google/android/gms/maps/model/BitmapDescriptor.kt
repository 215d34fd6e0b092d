// Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms.maps.model); the real Maps SDK needs
// the Google Play services app this host lacks. It names the image of a marker: a drawable resource or
// the default pin tinted with a hue.
package com.google.android.gms.maps.model

class BitmapDescriptor internal constructor(
    val resourceId: Int?,
    val hue: Float?
)
