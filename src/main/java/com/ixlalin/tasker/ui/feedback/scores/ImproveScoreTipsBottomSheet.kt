/*
 * Shows a full-height bottom sheet that tells the tasker what it takes to reach the next medal
 * level. createInstance puts the current medal, the next medal's drawable and the next level into
 * the fragment arguments. onCreateView reads them back through getters, binds both medals to the
 * layout and fills the level text. getLevelText takes the thresholds from the injected use case
 * and picks the silver or gold figures by next level. onCreateDialog opens the sheet expanded to
 * full height once it is shown.
 */
package com.ixlalin.tasker.ui.feedback.scores

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.ImproveScoreTipsBottomSheetBinding
import com.ixlalin.tasker.domain.usecase.GetNeedsReachCategoryUseCase
import com.ixlalin.tasker.ui.model.IndexLevelUIModel
import org.koin.java.KoinJavaComponent

class ImproveScoreTipsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ImproveScoreTipsBottomSheetBinding
    /**
     * Resolved from Koin only on first access, which happens when getLevelText runs during
     * onCreateView.
     */
    private val getNeedsReachCategory: GetNeedsReachCategoryUseCase by KoinJavaComponent.inject(
        GetNeedsReachCategoryUseCase::class.java
    )

    // Kept in the arguments, so a sheet the system recreates keeps them.
    private val currentMedal: Int get() = arguments?.getInt(ARGUMENT_CURRENT_MEDAL) ?: 0
    private val nextMedalDrawable: Int get() = arguments?.getInt(ARGUMENT_NEXT_MEDAL_DRAWABLE) ?: 0
    /**
     * Null when there are no arguments or the key is absent; getLevelText then yields an empty
     * string.
     */
    private val nextMedal: IndexLevelUIModel? get() = arguments?.getParcelable(ARGUMENT_NEXT_MEDAL)

    companion object {
        const val TAG = "ImproveScoreTipsBottomSheet"
        const val ARGUMENT_CURRENT_MEDAL = "argument_current_medal"
        const val ARGUMENT_NEXT_MEDAL_DRAWABLE = "argument_next_medal_drawable"
        const val ARGUMENT_NEXT_MEDAL = "argument_next_medal"

        // The next level is stored under its own key and read back with getParcelable in
        // nextMedal, so both sides must agree on how it is put into the bundle.
        fun createInstance(
            currentMedal: Int,
            nextMedalDrawable: Int,
            nextMedal: IndexLevelUIModel
        ) = ImproveScoreTipsBottomSheet().apply {
            arguments = bundleOf(
                ARGUMENT_CURRENT_MEDAL to currentMedal,
                ARGUMENT_NEXT_MEDAL_DRAWABLE to nextMedalDrawable,
                ARGUMENT_NEXT_MEDAL to nextMedal
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.improve_score_tips_bottom_sheet,
            container,
            false,
        )
        binding.medal = currentMedal
        binding.nextLevelMedal = nextMedalDrawable
        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }
        // The formatted text is parsed as HTML in legacy mode, so markup inside the needs_to_reach
        // string is rendered instead of shown literally.
        binding.tvLevelText.text = HtmlCompat.fromHtml(
            getLevelText(),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )
        return binding.root
    }

    /**
     * Fills the needs_to_reach format with the retention rate, then the preferential rate, then
     * the localized level name, taking the silver or gold figures. Any other next level, or none,
     * returns "" and leaves the text view blank.
     */
    private fun getLevelText(): String {
        // The use case is invoked as a function, so the thresholds are fetched each time this text
        // is built.
        val category = getNeedsReachCategory()
        return when (nextMedal) {
            IndexLevelUIModel.SILVER -> {
                String.format(
                    getString(R.string.needs_to_reach),
                    category.needsReachSilverRetentionRate,
                    category.needsReachSilverPreferentialRate,
                    getString(R.string.silver),
                )
            }
            IndexLevelUIModel.GOLD -> {
                String.format(
                    getString(R.string.needs_to_reach),
                    category.needsReachGoldRetentionRate,
                    category.needsReachGoldPreferentialRate,
                    getString(R.string.gold),
                )
            }
            else -> ""
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Open the sheet fully expanded at full height once it is shown
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the container the Material dialog puts the content in. If it
            // is not found, the sheet is neither resized nor expanded.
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
     * MATCH_PARENT makes the container take the full height. Assigning the params back is what
     * makes the view lay out again with the new height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
