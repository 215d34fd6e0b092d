/*
 * Draws a list of jobs on a GoogleMap and computes a camera update that frames them. Pin
 * coordinates are read once, lazily, from each job's address. placePins adds a numbered marker and
 * a purple circle at each pin. buildCameraUpdate zooms to a single pin, fits the bounds of
 * several, or returns null when there are none.
 */
package com.ixlalin.tasker.ui.map

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job

class JobsMapAdapter (
    val jobs: List<Job>,
    val map: GoogleMap,
    val context: Context
){

    /**
     * Computed on first access and then cached, in the order of jobs. A job whose address is null
     * makes that first access throw.
     */
    val pinsCoordinates by lazy {
        jobs.map { LatLng(it.address!!.lat, it.address!!.lng) }
    }

    val ZOOM_IF_SINGLE_PING = 14.0f
    val BOUNDS_IF_MULTIPLE_PINS_IN_PX = 120
    val CIRCLE_RADIUS = 5.0
    /**
     * Maps a pin's zero-based index to its numbered marker drawable; only indices 0 to 9 are
     * listed.
     */
    val MARKER_NUMBER = mapOf(
        0 to R.drawable.ic_marker_1,
        1 to R.drawable.ic_marker_2,
        2 to R.drawable.ic_marker_3,
        3 to R.drawable.ic_marker_4,
        4 to R.drawable.ic_marker_5,
        5 to R.drawable.ic_marker_6,
        6 to R.drawable.ic_marker_7,
        7 to R.drawable.ic_marker_8,
        8 to R.drawable.ic_marker_9,
        9 to R.drawable.ic_marker_10
    )

    fun placePins() {
        // The index ties each marker icon to the job's position in the list.
        for((index, pinCoordinate) in pinsCoordinates.withIndex()) {
            buildMarker(pinCoordinate, index).run(map::addMarker)
            buildCircle(pinCoordinate).run(map::addCircle)
        }
    }

    fun buildCameraUpdate(): CameraUpdate? {
        // Report the jobs' details when no pin coordinates are available; with no pin there are no
        // bounds to build, so the camera stays where it is.
        if (pinsCoordinates.isEmpty()) {
            // Each job adds one "- id: …" entry, with no separator between entries. A null address
            // or tasker is formatted as "null".
            FirebaseCrashlytics.getInstance().log(
                jobs.fold("") { acc, job -> acc + "- id: %s / %s e %s / %s %s"
                    .format(job.id, job.address?.lat, job.address?.lng, job.tasker?.id, job.tasker?.name)}
            )
            return null
        }
        // A single pin gives no area to fit, so the camera centres on it at zoom 14. Two or more
        // pins are framed by the bounds that include all of them.
        return if(pinsCoordinates.size == 1) {
            pinsCoordinates.first().run {
                CameraUpdateFactory.newLatLngZoom(
                    this,
                    ZOOM_IF_SINGLE_PING
                )
            }
        } else {
            // The constant is the padding, in px, left between the bounds and the map's edges.
            LatLngBounds.builder()
                .apply { pinsCoordinates.forEach { include(it) } }
                .build()
                .run { CameraUpdateFactory.newLatLngBounds(
                    this,
                    BOUNDS_IF_MULTIPLE_PINS_IN_PX
                ) }
        }
    }

    private fun buildMarker(latLng: LatLng, index: Int): MarkerOptions {
        return MarkerOptions()
            .position(latLng)
            .icon(bitmapFromIndex(index))
    }

    /**
     * Index 9 and every index above it use ic_marker_10. With 12 jobs, for example, the 10th, 11th
     * and 12th pins all show the same marker.
     */
    private fun bitmapFromIndex(index: Int): BitmapDescriptor {
        val bitmap = MARKER_NUMBER[index]
        return bitmap
            ?.run { BitmapDescriptorFactory.fromResource(this) }
            ?: BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_10)
    }

    /**
     * The radius is in metres, so each circle is a small 5 m purple ring drawn around its marker.
     */
    private fun buildCircle(latLng: LatLng): CircleOptions {
        return CircleOptions()
            .center(latLng)
            .radius(CIRCLE_RADIUS)
            .strokeColor(ContextCompat.getColor(context, R.color.purple))
            .fillColor(ContextCompat.getColor(context, R.color.purple_transparent))
    }

}
