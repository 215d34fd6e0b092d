/*
 * Shows jobs as pins on a Google map inside a child SupportMapFragment. The presenter is assigned
 * from outside; this fragment subscribes it on every resume and unsubscribes it on every pause,
 * and the presenter hands the loaded jobs back through setJobs. Pins and camera come from
 * JobsMapAdapter once the map is ready.
 */
package com.ixlalin.tasker.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.SupportMapFragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.Job
import com.ixlalin.tasker.databinding.MapFragmentBinding
import com.ixlalin.tasker.util.base.BaseFragment

/**
 * Presents a map with the included jobs' locations.
 */
class MapFragment : BaseFragment(), MapContract.View {
    companion object {
        val ARGUMENT_JOB_IDS = "ARGUMENT_JOB_IDS"
    }

    override var presenter: MapContract.Presenter? = null

    var dataBinding: MapFragmentBinding? = null
    /**
     * Resolved on first use, so it only works once the inflated layout has added the child map
     * fragment.
     */
    val mapView by lazy {
        childFragmentManager.findFragmentById(R.id.map_fragment_map) as SupportMapFragment
    }
    /**
     * Needs onCreateView to have set dataBinding first; later calls keep returning that first
     * root.
     */
    val rootView by lazy { dataBinding!!.root }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        presenter?.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        presenter?.subscribe()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.map_fragment, container, false)
        return rootView
    }

    override fun isActive(): Boolean = isAdded

    override fun setJobs(jobs: List<Job>) {
        // Skips work while the fragment has no context, which also keeps the later context!! from
        // failing.
        if (context == null) return

        // Each call clears earlier pins, then places the given jobs, and moves the camera only
        // when the adapter returns an update.
        mapView.getMapAsync { googleMap ->
            googleMap.clear()
            val jobsMapAdapter = JobsMapAdapter(jobs, googleMap, context!!)
            jobsMapAdapter.placePins()
            jobsMapAdapter.buildCameraUpdate()?.let(googleMap::moveCamera)
        }
    }
}
