/*
 * Reads a JobMapUIModel from the navigation arguments in onCreateView, binds it to the layout and
 * asks the embedded SupportMapFragment for its map. onMapReady later drops a marker at the model's
 * lat and lng, centres the camera there and hides the progress bar. The route button passes
 * uiModel.mapTo() to GoogleMapsHelper.
 */
package com.ixlalin.tasker.ui.job_offer.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentJobMapBinding
import com.ixlalin.tasker.ui.map.JobMapUIModel
import com.ixlalin.tasker.util.base.BaseFragment
import com.ixlalin.tasker.util.helper.GoogleMapsHelper

/**
 * The job's address on a map with its date and reference, and a button for the route.
 */
class JobMapFragment : BaseFragment(), OnMapReadyCallback {

    lateinit var binding: FragmentJobMapBinding
    private lateinit var uiModel: JobMapUIModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentJobMapBinding.inflate(inflater, container, false)
        // With no model in the arguments, an empty JobMapUIModel is used, so the binding and the
        // map still get one.
        uiModel = JobMapFragmentArgs.fromBundle(requireArguments()).jobMapUIModel ?: JobMapUIModel()
        binding.uiModel = uiModel

        (childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment).getMapAsync(this)
        binding.btSeeRoute.root.setOnClickListener { GoogleMapsHelper.openRoute(requireContext(), uiModel.mapTo()) }

        return binding.root
    }

    override fun onMapReady(map: GoogleMap) {
        val position = LatLng(uiModel.lat, uiModel.lng)
        map.addMarker(MarkerOptions().position(position))
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM))
        binding.pbMap.visibility = View.GONE
    }

    companion object {
        private const val ZOOM = 16f
    }
}
