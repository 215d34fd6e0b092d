/*
 * Shows a three-page explanation as a bottom sheet that cannot be hidden by swiping, with one
 * image, title and description view reused for every page. The field currentStep holds the page
 * number, and the Next and Close/Back buttons change it before calling setupScreen again.
 * setupScreen both updates the binding's step and fills the views for that page. Each page sets up
 * again only the button texts and listeners it depends on. Tapping Got it on the last page records
 * in UserPreferences that the explanation was viewed, then dismisses the sheet.
 */
package com.ixlalin.tasker.ui.sendbird.groups.bypass

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.local.preferences.UserPreferences
import com.ixlalin.tasker.databinding.ChatBypassExplanationBottomSheetBinding
import com.ixlalin.tasker.util.extension.load

class ChatByPassExplanationBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ChatBypassExplanationBottomSheetBinding
    /**
     * Page number from 1 to 3, shared by all the page setup methods and changed only by the button
     * listeners.
     */
    private var currentStep = 1

    companion object {
        fun newInstance() = ChatByPassExplanationBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatBypassExplanationBottomSheetBinding.inflate(inflater, container, false)
        // Exposes the step and the fragment to the layout's data binding before the first page is
        // filled in.
        binding.step = currentStep
        binding.fragment = this
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container exists only once the dialog is shown, so its styling and behaviour
        // are set in the show listener.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout = bottomSheetDialog.findViewById<View>(
                R.id.design_bottom_sheet
            )
            parentLayout?.apply {
                setBackgroundResource(R.drawable.bg_blue_lighter_rounded_top)
                BottomSheetBehavior.from(parentLayout).apply {
                    // With isHideable false and the state forced to expanded, the sheet opens
                    // fully and a downward swipe cannot dismiss it, so the buttons are the only
                    // way out.
                    isHideable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen(currentStep)
    }

    /**
     * The parameter shadows the field, and the listeners pass ++currentStep or --currentStep, so
     * the field and the argument always match. For example, Next on page 1 stores 2 and shows page
     * two. A value outside 1..3 updates binding.step but fills in no page.
     */
    private fun setupScreen(currentStep: Int) {
        binding.step = currentStep
        when (currentStep) {
            1 -> setupFirstPage()
            2 -> setupSecondPage()
            3 -> setupThreePage()
        }
    }

    private fun setupFirstPage() {
        // If the fragment is no longer attached, context is null and the page is left unchanged.
        context?.let { context ->
            binding.imgBypassStep.load(context, R.drawable.ic_bypass_step_one)
            binding.tvBypassTitle.text = context.getString(R.string.chat_bypass_step_one_title)
            binding.tvBypassDescription.apply {
                setText(R.string.chat_bypass_step_one_description)
            }
            binding.btNext.setOnClickListener { setupScreen(++currentStep) }
            // Page two turns this button into Back, so page one restores the Close text and its
            // dismiss listener.
            binding.btClose.run {
                text = context.getString(R.string.close).uppercase()
                setOnClickListener { dismissAllowingStateLoss() }
            }
        }
    }

    private fun setupSecondPage() {
        context?.let { context ->
            binding.imgBypassStep.load(context, R.drawable.ic_bypass_step_two)
            binding.tvBypassTitle.text = context.getString(R.string.chat_bypass_step_two_title)
            binding.tvBypassDescription.apply {
                setText(R.string.chat_bypass_step_two_description)
            }
            // Page three leaves btClose alone, so it keeps this Back label and listener, and from
            // page three it returns to page two.
            binding.btClose.run {
                text = context.getString(R.string.back).uppercase()
                setOnClickListener { setupScreen(--currentStep) }
            }
            binding.btNext.setOnClickListener { setupScreen(++currentStep) }
        }
    }

    private fun setupThreePage() {
        context?.let { context ->
            binding.imgBypassStep.load(context, R.drawable.ic_bypass_step_three)
            binding.tvBypassTitle.text = context.getString(R.string.chat_bypass_step_three_title)
            binding.tvBypassDescription.apply {
                setText(R.string.chat_bypass_step_three_description)
            }
            binding.btNext.text = context.getString(R.string.got_it)
            // Saving the viewed flag before dismissing records that the user reached the last
            // page.
            binding.btNext.setOnClickListener {
                val preferences = UserPreferences(binding.btNext.context)
                preferences.setHasViewedByPassChatDialog(true)
                dismissAllowingStateLoss()
            }
        }
    }
}
