/*
 * Shows a full-height bottom sheet that explains the retention and preferential indexes, along
 * with the tasker's current values and level. createInstance stores the two medal ints in the
 * arguments and serializes the TaskerUIModel to JSON with Gson. The sheet reads these back when it
 * needs them. onCreateView inflates the layout and wires the close and send-doubt actions. It then
 * calls setupUi, which binds medals, percentages and level name, and setupClicks, which attaches
 * the three video links. onCreateDialog opens the sheet expanded to full height once it is shown.
 */
package com.ixlalin.tasker.ui.feedback.scores

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.databinding.IndexesExplanationBottomSheetBinding
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import com.ixlalin.tasker.ui.feedback.scores.model.TaskerUIModel
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.YoutubeHelper
import com.ixlalin.tasker.util.extension.gone
import com.ixlalin.tasker.util.formatPercent
import com.ixlalin.tasker.util.getName
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

class IndexesExplanationBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: IndexesExplanationBottomSheetBinding
    // Kept in the arguments, the model as JSON, so a sheet the system recreates keeps them.
    private val currentMedal: Int get() = arguments?.getInt(ARGUMENT_CURRENT_MEDAL) ?: 0
    private val nextMedal: Int get() = arguments?.getInt(ARGUMENT_NEXT_MEDAL) ?: 0
    /**
     * Parsed once, on first access in setupUi, from the JSON that createInstance wrote. Later
     * reads reuse the same object.
     */
    private val uiModel: TaskerUIModel? by lazy {
        Gson().fromJson(arguments?.getString(ARGUMENT_UI_MODEL), TaskerUIModel::class.java)
    }

    companion object {
        const val TAG = "IndexesExplanationBottomSheet"
        const val ARGUMENT_CURRENT_MEDAL = "argument_current_medal"
        const val ARGUMENT_NEXT_MEDAL = "argument_next_medal"
        const val ARGUMENT_UI_MODEL = "argument_ui_model"

        fun createInstance(
            currentMedal: Int,
            nextMedal: Int,
            uiModel: TaskerUIModel
        ) = IndexesExplanationBottomSheet().apply {
            // The model is passed as a JSON string rather than a Parcelable. Every field it needs
            // must therefore survive a Gson round trip.
            arguments = bundleOf(
                ARGUMENT_CURRENT_MEDAL to currentMedal,
                ARGUMENT_NEXT_MEDAL to nextMedal,
                ARGUMENT_UI_MODEL to Gson().toJson(uiModel)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.indexes_explanation_bottom_sheet,
            container,
            false,
        )
        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }
        // Opens the remote-configured doubt page with the current tasker id appended after
        // "#tasker_id=". With no current tasker, string templating writes the text null there.
        binding.btSendDoubt.root.setOnClickListener {
            WebPageActivity.openWithUrl(
                requireContext(),
                "${RemoteConfigHelper.sendDoubtUrl}#tasker_id=${Session.currentTasker()?.id}",
            )
        }
        // setupUi must run after binding is assigned above, since it writes straight into the
        // binding.
        setupUi()
        setupClicks()
        return binding.root
    }

    private fun setupClicks() {
        with(binding) {
            // Each of the three thumbnails opens its own remote-configured video id through
            // YoutubeHelper.
            ivVideo.setOnClickListener {
                YoutubeHelper.openYoutube(
                    requireContext(),
                    RemoteConfigHelper.indexExplanationVideoIdOne,
                )
            }
            ivVideo2.setOnClickListener {
                YoutubeHelper.openYoutube(
                    requireContext(),
                    RemoteConfigHelper.indexExplanationVideoIdTwo,
                )
            }
            ivVideo3.setOnClickListener {
                YoutubeHelper.openYoutube(
                    requireContext(),
                    RemoteConfigHelper.indexExplanationVideoIdThree,
                )
            }
        }
    }

    private fun setupUi() {
        with(binding) {
            medal = currentMedal
            nextLevelMedal = nextMedal
            // Without a model, only the two medals are bound. The percentages and level keep
            // whatever the layout shows by default.
            uiModel?.let { uiModel ->
                retentionIndexPercent = uiModel.retention.value?.formatPercent() ?: "--"
                preferentialIndexPercent = uiModel.preferential.value?.formatPercent() ?: "--"
                // getName maps the level to a string resource id, which getString turns into
                // display text.
                level = getString(uiModel.indexLevel.getName())
                // Uncategorized taskers get no per-level benefits section
                if (uiModel.indexLevel == IndexLevelUIModel.UNCATEGORIZED) {
                    // For other levels these four views are left as the layout declares them.
                    tvBenefitsByLevel.gone()
                    viewGoldIndexes.root.gone()
                    viewSilverIndexes.root.gone()
                    viewBronzeIndexes.root.gone()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Open the sheet fully expanded at full height once it is shown
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // If the Material container is not found, the sheet is neither stretched nor expanded.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * MATCH_PARENT stretches the container to the full height. Assigning the params back makes the
     * view lay out again.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
