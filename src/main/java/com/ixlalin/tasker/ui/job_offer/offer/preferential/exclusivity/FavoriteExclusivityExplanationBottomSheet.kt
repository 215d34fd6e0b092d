/*
 * Shows a bottom sheet that explains favourite exclusivity and shows a live countdown for one
 * offer. The view first binds a placeholder UI model. Once the view exists, the sheet starts
 * collecting the view model's timerSeconds and then asks the view model to check the timer for the
 * offer id. Each emitted value is mapped into a fresh UI model and bound. The dialog is styled so
 * that it opens fully expanded and cannot be hidden by swiping.
 */
package com.ixlalin.tasker.ui.job_offer.offer.preferential.exclusivity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.FavoriteExclusivityExplanationBottomSheetBinding
import com.ixlalin.tasker.ui.job_offer.FavoriteExclusivityTimerViewModel
import com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteExclusivityExplanationBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val ARGUMENT_OFFER_ID = "argument_offer_id"

        fun newInstance(offerId: String): FavoriteExclusivityExplanationBottomSheet {
            val fragment = FavoriteExclusivityExplanationBottomSheet()
            // Kept in the arguments, so an instance the system recreates keeps it.
            fragment.arguments = bundleOf(ARGUMENT_OFFER_ID to offerId)
            return fragment
        }
    }

    lateinit var binding: FavoriteExclusivityExplanationBottomSheetBinding
    /**
     * Read from the arguments on every access; if the arguments or the key are missing it gives an
     * empty id instead of null.
     */
    private val offerId: String get() = arguments?.getString(ARGUMENT_OFFER_ID).orEmpty()
    val viewModel: FavoriteExclusivityTimerViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FavoriteExclusivityExplanationBottomSheetBinding.inflate(inflater, container, false)
        // Placeholder state shown until the timer flow emits its first value.
        binding.setUiModel(
            FavoriteExclusivityTimerUIModel(
                getString(R.string.offer_favorite_exclusivity_timer_is_over_placeholder),
                false
            )
        )
        binding.setFragment(this)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener {
            // Looked up inside the show listener, when the sheet container is in place; if it is
            // not found, the styling is skipped.
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(R.drawable.bg_white_rounded_top)
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Not hideable, so dragging down cannot hide the sheet, and STATE_EXPANDED opens
                // it at full height instead of the peek height.
                behavior.isHideable = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is set up first, so collection is already running when the timer check
        // starts.
        setupObserver()
        viewModel.checkJobTimer(offerId)
    }

    private fun setupObserver() {
        // Tied to the fragment's lifecycleScope, so collection is cancelled when the fragment is
        // destroyed; each value replaces the whole bound UI model.
        lifecycleScope.launch {
            viewModel.timerSeconds.collect {
                binding.setUiModel(FavoriteExclusivityTimerUIModel.mapFrom(it))
            }
        }
    }
}
