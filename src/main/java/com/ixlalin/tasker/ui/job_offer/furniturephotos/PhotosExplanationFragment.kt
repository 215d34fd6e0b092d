/*
 * Shows a photo explanation screen. While it is displayed, it hides the host activity's job button
 * and reschedule containers, then restores their earlier visibility when it detaches. The layout
 * gets this fragment through the binding, so it can call goBack.
 */
package com.ixlalin.tasker.ui.job_offer.furniturephotos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentPhotosExplanationBinding
import com.ixlalin.tasker.util.base.BaseFragment

class PhotosExplanationFragment : BaseFragment() {

    private lateinit var binding: FragmentPhotosExplanationBinding

    /**
     * Looked up lazily in the host activity, and a missing view makes access throw, which the try
     * blocks below absorb.
     */
    private val jobButtonContainer: View by lazy {
        requireActivity().findViewById(R.id.activity_job_button_container)
    }

    private val jobRescheduleButtonContainer: View by lazy {
        requireActivity().findViewById(R.id.activity_job_reschedule_container)
    }

    /**
     * GONE is the value restored if visibility was never captured.
     */
    private var jobButtonContainerWasVisible = View.GONE

    private var jobRescheduleButtonContainerWasVisible = View.GONE

    /**
     * Guards the saved values so that a repeated onResume does not overwrite them with GONE.
     */
    private var externalContentHidden = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotosExplanationBinding.inflate(inflater)
        binding.fragment = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the containers are hidden again when returning to this screen.
        hideExternalContent()
    }

    override fun onDetach() {
        super.onDetach()
        showExternalContent()
    }

    fun goBack() {
        // Routes through the activity's back handling, which in FurnitureItemsPhotosActivity is
        // forwarded to its first fragment.
        requireActivity().onBackPressed()
    }

    private fun hideExternalContent() {
        // Errors, for example from a host activity without these containers, are ignored, so the
        // screen still works there.
        try {
            if (!externalContentHidden) {
                jobButtonContainerWasVisible = jobButtonContainer.visibility
                jobRescheduleButtonContainerWasVisible = jobRescheduleButtonContainer.visibility
            }

            jobButtonContainer.visibility = View.GONE
            jobRescheduleButtonContainer.visibility = View.GONE
            externalContentHidden = true
        } catch (e: Exception) {
            // do nothing.
        }
    }

    private fun showExternalContent() {
        try {
            jobButtonContainer.visibility = jobButtonContainerWasVisible
            jobRescheduleButtonContainer.visibility = jobRescheduleButtonContainerWasVisible
            externalContentHidden = false
        } catch (e: Exception) {
            // do nothing.
        }
    }

    companion object {
        const val TAG = "PhotosExplanationFragment"
    }
}
