/*
 * A bottom sheet that offers two WhatsApp share targets. Tapping one sends the recommendation text
 * from RemoteConfigHelper to that variant's package through shareTextForPackage, then closes the
 * sheet. onCreateView inflates the binding that onViewCreated then wires up through setupListener,
 * so the listeners always attach after the binding exists. onCreateDialog restyles and expands the
 * sheet each time the dialog is shown.
 */
package com.ixlalin.tasker.ui.home.sharewhatsapp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.ShareWhatsappBottomSheetFragmentBinding
import com.ixlalin.tasker.domain.model.WhatsappType
import com.ixlalin.tasker.util.shareTextForPackage
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

@Suppress("SameParameterValue")
class ShareWhatsappBottomSheetFragment: BottomSheetDialogFragment() {

    /**
     * This is assigned in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ShareWhatsappBottomSheetFragmentBinding

    companion object {

        const val TAG = "ShareWhatsappBottomSheetFragment"

        fun newInstance() : ShareWhatsappBottomSheetFragment {
            return ShareWhatsappBottomSheetFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The layout is inflated with the fragment's own layoutInflater and not attached to
        // container; the fragment hosts the returned root itself.
        binding = ShareWhatsappBottomSheetFragmentBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container is looked up only when the dialog is shown. If it is not found, the
        // dialog keeps its default background and state.
        dialog.setOnShowListener {

            val bottomsheetdialog = it as BottomSheetDialog

            val sheetInternal: View? = bottomsheetdialog.findViewById(R.id.design_bottom_sheet)

            if (sheetInternal != null) {

                val behaviour = BottomSheetBehavior.from(sheetInternal)

                sheetInternal.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_rounded_top)

                // Expanded state plus fit-to-contents shows the whole sheet at once instead of
                // stopping at a peek height.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.isFitToContents = true
            }

        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListener()
    }

    private fun setupListener() {

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.whatsappImage.setOnClickListener {
            shareTextWithWhatsapp(WhatsappType.WHATSAPP)
        }

        binding.whatsappBusinessImage.setOnClickListener {
            shareTextWithWhatsapp(WhatsappType.WHATSAPP_BUSINESS)
        }
    }

    private fun shareTextWithWhatsapp(whatsappType: WhatsappType) {

        // context is null once the fragment is detached. Nothing is shared then, but the sheet is
        // still dismissed.
        context?.let {
            it.shareTextForPackage(RemoteConfigHelper.recommendProfessionalWhatsappText, whatsappType.packageName)
        }

        dismiss()
    }
}
