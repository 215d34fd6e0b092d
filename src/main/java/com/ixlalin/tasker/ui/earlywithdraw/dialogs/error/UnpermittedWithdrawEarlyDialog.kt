/*
 * Shows a dialog saying that early withdrawal is not permitted, using the same layout and
 * lifecycle order as the irregular-statement dialog. Its only action is to dismiss, either from
 * the toolbar or from the single acknowledgement button.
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
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

class UnpermittedWithdrawEarlyDialog : BaseDialogFragment() {

    private lateinit var bindingDialog: WhiteLabelFullscreenDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here so that setupView, run from onViewCreated, can read the lateinit binding.
        bindingDialog = WhiteLabelFullscreenDialogBinding.inflate(inflater)
        return bindingDialog.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        bindingDialog.textViewTitle.text = getString(R.string.unpermitted_early_withdraw)

        // The detail string's format placeholder is filled with the minimum-service text from
        // remote configuration, so the stated requirement follows that setting.
        bindingDialog.textViewSubtitle.text = String.format(
            getString(R.string.unpermitted_early_withdraw_details),
            RemoteConfigHelper.minimumServicePerPeriodText
        )

        bindingDialog.toolbar.setOnClickListener { dismiss() }

        // Only the first button is configured here, and the second button is left untouched.
        bindingDialog.firstButton.apply {
            visible()
            text = getString(R.string.got_it)
            setOnClickListener { dismiss() }
        }
    }
}
