/*
 * Shows a dialog telling the user that an irregular statement blocks early withdrawal, with
 * options to request a correction or go back. Android calls onCreateDialog, then onCreateView to
 * inflate the layout into the binding, then onViewCreated, which fills in the texts and button
 * actions. The correction button opens a web page whose address is built from remote
 * configuration, the current tasker and today's date.
 */
package com.ixlalin.tasker.ui.earlywithdraw.dialogs.error

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixlalin.tasker.R
import com.ixlalin.tasker.data.remote.lib.Session
import com.ixlalin.tasker.databinding.WhiteLabelFullscreenDialogBinding
import com.ixlalin.tasker.ui.webview.WebPageActivity
import com.ixlalin.tasker.util.base.BaseDialogFragment
import com.ixlalin.tasker.util.extension.visible
import com.ixlalin.tasker.util.helper.RemoteConfigHelper

import java.util.Locale

import org.joda.time.DateTime

class IrregularStatementDialog : BaseDialogFragment() {

    private lateinit var bindingDialog: WhiteLabelFullscreenDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return Dialog(requireContext(), R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must run before setupView, which reads this lateinit binding from onViewCreated.
        bindingDialog = WhiteLabelFullscreenDialogBinding.inflate(inflater)
        return bindingDialog.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        bindingDialog.textViewTitle.text = getString(R.string.irregular_statement_early_withdraw)
        bindingDialog.textViewSubtitle.text =
            getString(R.string.irregular_statement_early_withdraw_details)

        bindingDialog.toolbar.setOnClickListener { dismiss() }

        bindingDialog.firstButton.apply {
            visible()
            setColor(STYLE_GREEN)
            // Uppercasing with Locale.ROOT keeps the label the same whatever the device language
            // is.
            text = getString(R.string.request_correction).uppercase(Locale.ROOT)
            setOnClickListener {
                // Appends a fragment to the configured base URL, for example
                // base#tasker_id=7&data= followed by today's date in Joda's ISO year-month-day
                // form. If there is no current tasker, the id renders as null.
                WebPageActivity.openWithUrl(
                    requireContext(),
                    RemoteConfigHelper.requestExtractCorrection + "#tasker_id=${
                        Session.currentTasker()?.id
                    }&data=${DateTime.now().toLocalDate()}"
                )
            }
        }
        bindingDialog.secondButton.apply {
            visible()
            setColor(STYLE_OUTLINED)
            text = getString(R.string.back).uppercase(Locale.ROOT)
            setOnClickListener { dismiss() }
        }
    }
}
