// Stand-in for Google Maps' SupportMapFragment (com.google.android.gms.maps); the real Maps SDK needs the
// Google Play services app this host lacks. A Fragment showing a plain view; the map it holds is a
// GoogleMap stand-in, handed to each getMapAsync callback on the main thread once the view exists.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

open class SupportMapFragment : Fragment() {

    private val map = GoogleMap()
    private val pending = mutableListOf<OnMapReadyCallback>()
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deliver()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        pending.add(callback)
        if (view != null) deliver()
    }

    private fun deliver() {
        handler.post {
            val callbacks = pending.toList()
            pending.clear()
            callbacks.forEach { it.onMapReady(map) }
        }
    }
}
