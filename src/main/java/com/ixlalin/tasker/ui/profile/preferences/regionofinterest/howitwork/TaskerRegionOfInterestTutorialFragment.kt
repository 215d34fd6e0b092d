/*
 * Shows a step-by-step tutorial dialog built around a radius in kilometres. newInstance stores the
 * radius in the arguments bundle, and onCreateView reads it back, inflates the data-bound layout,
 * binds a UI model for the first step and hands the fragment itself to the layout. setupScreen
 * rebuilds the model for another step with the same radius, so it works only after onCreateView
 * has set binding.
 */
package com.ixlalin.tasker.ui.profile.preferences.regionofinterest.howitwork

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentTaskerRegionOfInterestTutorialBinding
import com.ixlalin.tasker.ui.model.RegionOfInterestTutorialUIModel
import com.ixlalin.tasker.util.base.BaseDialogFragment

class TaskerRegionOfInterestTutorialFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentTaskerRegionOfInterestTutorialBinding

    /**
     * Kept so every later step reuses the same radius; it stays 0 when no radius was passed.
     */
    private var radiusInKm: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog window uses the DialogAnimation style instead of the default dialog theme.
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTaskerRegionOfInterestTutorialBinding.inflate(inflater)
        // Falls back to 0 when arguments are null, and getInt also gives 0 when the key is
        // missing.
        radiusInKm = arguments?.getInt(ARGUMENT_RADIUS_IN_KM) ?: 0

        val context: Context = binding.root.context
        // The tutorial always opens on its first step
        binding.uiModel = RegionOfInterestTutorialUIModel.mapFrom(
            context = context,
            step = 1,
            radius = radiusInKm
        )
        binding.fragment = this

        return binding.root
    }

    /**
     * Replaces the whole UI model rather than changing fields. Because binding is lateinit,
     * calling this before onCreateView throws.
     */
    fun setupScreen(currentStep: Int) {
        val context: Context = binding.root.context
        binding.uiModel = RegionOfInterestTutorialUIModel.mapFrom(context, currentStep, radiusInKm)
    }

    companion object {

        const val ARGUMENT_RADIUS_IN_KM = "ARGUMENT_RADIUS_IN_KM"

        fun newInstance(radiusInKm: Int): TaskerRegionOfInterestTutorialFragment {
            val bundle = Bundle()
            bundle.putInt(ARGUMENT_RADIUS_IN_KM, radiusInKm)
            val fragment = TaskerRegionOfInterestTutorialFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
