/*
 * Full-screen dialog that hands itself to its data-binding layout. Through it, the layout can open
 * the video whose id is RemoteConfigHelper.lateExplanationVideoId, or close the dialog.
 */
package com.ixlalin.tasker.ui.job_offer.job.late

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentLateExplanationBinding
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

class LateExplanationFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentLateExplanationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLateExplanationBinding
            .inflate(inflater).also {
                // This sets the layout's fragment variable to this instance. The public
                // openYoutube and goBack are reached through it.
                it.fragment = this
            }

        return binding.root
    }

    fun openYoutube() {
        YoutubeHelper.openYoutube(requireContext(), RemoteConfigHelper.lateExplanationVideoId)
    }

    fun goBack() {
        // Does nothing when no dialog is attached.
        dialog?.dismiss()
    }

    /**
     * Every instance is built with the FullScreenDialog style.
     */
    override fun getTheme(): Int = R.style.FullScreenDialog

    companion object {
        const val TAG = "LateInformationFragment"
    }
}
