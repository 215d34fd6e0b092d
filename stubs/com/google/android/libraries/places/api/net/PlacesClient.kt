// Stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places.api.net), which no
// registry here serves. A text search asks the platform's Geocoder on a worker thread; the task's
// listeners run on the main thread.
package com.google.android.libraries.places.api.net

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.Place
import java.io.IOException
import java.util.concurrent.Executors

class PlacesClient internal constructor(private val context: Context) {

    fun searchByText(request: SearchByTextRequest): Task<SearchByTextResponse> =
        Tasks.call(executor) {
            if (!Geocoder.isPresent()) throw IOException("no geocoder on this device")
            @Suppress("DEPRECATION")
            val addresses = Geocoder(context).getFromLocationName(request.textQuery, request.maxResultCount)
                .orEmpty()
            SearchByTextResponse(addresses.map { it.toPlace() })
        }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()

        internal fun Address.toPlace(): Place = Place(
            (0..maxAddressLineIndex).joinToString(", ") { getAddressLine(it) }.ifEmpty { null },
            if (hasLatitude() && hasLongitude()) LatLng(latitude, longitude) else null
        )
    }
}
