/*
 * Uses the same shared white-label layout and DialogAnimation theme as the insufficient-balance
 * dialog, with the unchecked-bank-account texts instead. Texts and actions are set in
 * onViewCreated, after the binding exists. Both the toolbar and the one visible button only
 * dismiss the dialog.
 */
package com.ixlalin.tasker.ui.earlywithdraw.dialogs.error

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixlalin.tasker.R
import com.ixlalin.tasker.databinding.WhiteLabelFullscreenDialogBinding
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.visible

/**
 * Shown instead of the withdraw screen, or after a refused request, when the bank account is not
 * checked yet (also for a refusal whose motive is unknown).
 */
class UncheckedBankAccountDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingDialog: WhiteLabelFullscreenDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style resource is passed as the dialog's theme.
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingDialog = WhiteLabelFullscreenDialogBinding.inflate(inflater)
        return bindingDialog.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called only after onCreateView, so the binding is ready.
        setupView()
    }

    private fun setupView() {
        // Both texts come from string resources, so they follow the device language.
        bindingDialog.textViewTitle.text = getString(R.string.unchecked_bank_account_early_withdraw)
        bindingDialog.textViewSubtitle.text = getString(R.string.unchecked_bank_account_early_withdraw_details)

        bindingDialog.toolbar.setOnClickListener { dismiss() }

        bindingDialog.firstButton.apply {
            // Made visible here; the button is labeled got_it and does nothing but dismiss.
            visible()
            text = getString(R.string.got_it)
            setOnClickListener { dismiss() }
        }
    }
}
