// Stand-in for Google Maps' LatLngBounds (com.google.android.gms.maps.model); the real Maps SDK needs the
// Google Play services app this host lacks. The smallest box holding every point given to its builder.
package com.google.android.gms.maps.model

class LatLngBounds(
    @JvmField val southwest: LatLng,
    @JvmField val northeast: LatLng
) {

    val center: LatLng
        get() = LatLng(
            (southwest.latitude + northeast.latitude) / 2,
            (southwest.longitude + northeast.longitude) / 2
        )

    class Builder {
        private val points = mutableListOf<LatLng>()

        fun include(point: LatLng): Builder {
            points.add(point)
            return this
        }

        /** Like the real one, it throws when no point was included. */
        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no included points" }
            return LatLngBounds(
                LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude })
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
