/*
 * Dialog that shows the category rules from its layout, with a button that plays a video whose id
 * comes from remote config. The binding gets a reference to this fragment so the layout can call
 * openVideo.
 */
package com.ixlalin.tasker.ui.profile.category

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FragmentCategoryRulesBottomSheetBinding
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

class CategoryRulesBottomSheetFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentCategoryRulesBottomSheetBinding

    /**
     * Builds a plain Dialog with the DialogAnimation theme, and the view from onCreateView fills
     * it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryRulesBottomSheetBinding.inflate(inflater)

        binding.fragment = this

        return binding.root
    }

    /**
     * Reads the video id at click time, so the current remote-config value is used.
     */
    fun openVideo() {
        YoutubeHelper.openYoutube(requireContext(), RemoteConfigHelper.getNewCategoriesVideoId())
    }

}
